/*
 * Hands each observed value to the activity's static description handler after casting it to
 * DescriptionTextInfo. A null value passes the cast and reaches the handler as null.
 */
package nowplaying.ui;

import and.audm.nowplaying.model.DescriptionTextInfo;
import and.audm.nowplaying.view.NowPlayingActivity;

import androidx.lifecycle.Observer;

public final class NowPlayingDescriptionObserver implements Observer {
    public final NowPlayingActivity activity;

    public NowPlayingDescriptionObserver(NowPlayingActivity nowPlayingActivity) {
        this.activity = nowPlayingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NowPlayingActivity.onDescriptionChanged(this.activity, (DescriptionTextInfo) obj);
    }
}
