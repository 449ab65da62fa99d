/*
 * Casts each observed value to AlarmCountViewData and passes it, together with the activity, to
 * the activity's static state handler. A value of another type throws ClassCastException.
 */
package nowplaying.ui;

import and.audm.nowplaying.view.NowPlayingActivity;

import androidx.lifecycle.Observer;

import app.settings.AlarmCountViewData;

public final class NowPlayingStateObserver implements Observer {
    public final NowPlayingActivity activity;

    public NowPlayingStateObserver(NowPlayingActivity nowPlayingActivity) {
        this.activity = nowPlayingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NowPlayingActivity.onStateChanged(this.activity, (AlarmCountViewData) obj);
    }
}
