/*
 * Delegates a click to the activity's static next handler, passing along the activity held by this
 * listener and the clicked view.
 */
package nowplaying.ui;

import and.audm.nowplaying.view.NowPlayingActivity;

import android.view.View;

public final class NowPlayingNextClickListener implements View.OnClickListener {
    public final NowPlayingActivity activity;

    public NowPlayingNextClickListener(NowPlayingActivity nowPlayingActivity) {
        this.activity = nowPlayingActivity;
    }

    @Override
    public final void onClick(View view) {
        NowPlayingActivity.onNextClick(this.activity, view);
    }
}
