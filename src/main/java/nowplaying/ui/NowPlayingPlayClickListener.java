/*
 * Hands a click to the activity's static play handler, supplying the activity captured at
 * construction and the view that was clicked.
 */
package nowplaying.ui;

import and.audm.nowplaying.view.NowPlayingActivity;

import android.view.View;

public final class NowPlayingPlayClickListener implements View.OnClickListener {
    public final NowPlayingActivity activity;

    public NowPlayingPlayClickListener(NowPlayingActivity nowPlayingActivity) {
        this.activity = nowPlayingActivity;
    }

    @Override
    public final void onClick(View view) {
        NowPlayingActivity.onPlayClick(this.activity, view);
    }
}
