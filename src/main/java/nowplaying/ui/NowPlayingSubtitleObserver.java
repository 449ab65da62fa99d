/*
 * Delivers each observed value, cast to String, to the activity's static subtitle handler along
 * with the activity held since construction.
 */
package nowplaying.ui;

import and.audm.nowplaying.view.NowPlayingActivity;

import androidx.lifecycle.Observer;

public final class NowPlayingSubtitleObserver implements Observer {
    public final NowPlayingActivity activity;

    public NowPlayingSubtitleObserver(NowPlayingActivity nowPlayingActivity) {
        this.activity = nowPlayingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NowPlayingActivity.onSubtitleChanged(this.activity, (String) obj);
    }
}
