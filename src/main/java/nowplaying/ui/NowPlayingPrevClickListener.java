/*
 * Turns a click into a call to the activity's static previous handler, passing the stored activity
 * and the clicked view unchanged.
 */
package nowplaying.ui;

import and.audm.nowplaying.view.NowPlayingActivity;

import android.view.View;

public final class NowPlayingPrevClickListener implements View.OnClickListener {
    public final NowPlayingActivity activity;

    public NowPlayingPrevClickListener(NowPlayingActivity nowPlayingActivity) {
        this.activity = nowPlayingActivity;
    }

    @Override
    public final void onClick(View view) {
        NowPlayingActivity.onPrevClick(this.activity, view);
    }
}
