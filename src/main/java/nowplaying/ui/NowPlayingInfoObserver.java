/*
 * Forwards each value given to onChanged to the activity's static now-playing data handler, cast
 * to NowPlayingData, together with the activity held since construction.
 */
package nowplaying.ui;

import and.audm.nowplaying.view.NowPlayingActivity;
import and.audm.nowplaying.viewmodel.NowPlayingData;

import androidx.lifecycle.Observer;

public final class NowPlayingInfoObserver implements Observer {
    public final NowPlayingActivity activity;

    public NowPlayingInfoObserver(NowPlayingActivity nowPlayingActivity) {
        this.activity = nowPlayingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NowPlayingActivity.onNowPlayingDataChanged(this.activity, (NowPlayingData) obj);
    }
}
