/*
 * Passes each observed value, cast to String, to the activity's static title handler together with
 * the stored activity.
 */
package nowplaying.ui;

import and.audm.nowplaying.view.NowPlayingActivity;

import androidx.lifecycle.Observer;

public final class NowPlayingTitleObserver implements Observer {
    public final NowPlayingActivity activity;

    public NowPlayingTitleObserver(NowPlayingActivity nowPlayingActivity) {
        this.activity = nowPlayingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NowPlayingActivity.onTitleChanged(this.activity, (String) obj);
    }
}
