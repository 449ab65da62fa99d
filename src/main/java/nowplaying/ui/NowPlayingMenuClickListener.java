/*
 * Sends a click to the activity's static menu handler, together with the activity captured at
 * construction and the view that received the click.
 */
package nowplaying.ui;

import and.audm.nowplaying.view.NowPlayingActivity;

import android.view.View;

public final class NowPlayingMenuClickListener implements View.OnClickListener {
    public final NowPlayingActivity activity;

    public NowPlayingMenuClickListener(NowPlayingActivity nowPlayingActivity) {
        this.activity = nowPlayingActivity;
    }

    @Override
    public final void onClick(View view) {
        NowPlayingActivity.onMenuClick(this.activity, view);
    }
}
