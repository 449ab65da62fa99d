/*
 * Routes a click to the activity's static forward handler, passing the activity captured at
 * construction and the view that was clicked.
 */
package nowplaying.ui;

import and.audm.nowplaying.view.NowPlayingActivity;

import android.view.View;

public final class NowPlayingForwardClickListener implements View.OnClickListener {
    public final NowPlayingActivity activity;

    public NowPlayingForwardClickListener(NowPlayingActivity nowPlayingActivity) {
        this.activity = nowPlayingActivity;
    }

    @Override
    public final void onClick(View view) {
        NowPlayingActivity.onForwardClick(this.activity, view);
    }
}
