/*
 * Forwards a click to the activity's static seek handler, passing the activity stored at
 * construction along with the view that was clicked.
 */
package nowplaying.ui;

import and.audm.nowplaying.view.NowPlayingActivity;

import android.view.View;

public final class NowPlayingSeekClickListener implements View.OnClickListener {
    public final NowPlayingActivity activity;

    public NowPlayingSeekClickListener(NowPlayingActivity nowPlayingActivity) {
        this.activity = nowPlayingActivity;
    }

    @Override
    public final void onClick(View view) {
        NowPlayingActivity.onSeekClick(this.activity, view);
    }
}
