/*
 * Casts each observed value to OfflineState and passes it, with the activity held since
 * construction, to the activity's static offline-state handler. A value of another type throws
 * ClassCastException.
 */
package nowplaying.ui;

import and.audm.nowplaying.view.NowPlayingActivity;

import androidx.lifecycle.Observer;

import offline.OfflineState;

public final class NowPlayingDataObserver implements Observer {
    public final NowPlayingActivity activity;

    public NowPlayingDataObserver(NowPlayingActivity nowPlayingActivity) {
        this.activity = nowPlayingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NowPlayingActivity.onOfflineStateChanged(this.activity, (OfflineState) obj);
    }
}
