/*
 * Routes a click to the activity's static rewind handler, giving it the activity fixed at
 * construction and the view that was clicked.
 */
package nowplaying.ui;

import and.audm.nowplaying.view.NowPlayingActivity;

import android.view.View;

public final class NowPlayingRewindClickListener implements View.OnClickListener {
    public final NowPlayingActivity activity;

    public NowPlayingRewindClickListener(NowPlayingActivity nowPlayingActivity) {
        this.activity = nowPlayingActivity;
    }

    @Override
    public final void onClick(View view) {
        NowPlayingActivity.onRewindClick(this.activity, view);
    }
}
