/*
 * Passes each observed value, cast to String, to the activity's static image handler. A non-String
 * value throws ClassCastException before the handler runs.
 */
package nowplaying.ui;

import and.audm.nowplaying.view.NowPlayingActivity;

import androidx.lifecycle.Observer;

public final class NowPlayingImageObserver implements Observer {
    public final NowPlayingActivity activity;

    public NowPlayingImageObserver(NowPlayingActivity nowPlayingActivity) {
        this.activity = nowPlayingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NowPlayingActivity.onImageChanged(this.activity, (String) obj);
    }
}
