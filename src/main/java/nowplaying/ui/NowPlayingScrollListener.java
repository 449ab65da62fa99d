/*
 * Answers ViewTreeObserver scroll-change callbacks by calling the activity's static scroll
 * handler. The callback carries no arguments, so only the activity is passed.
 */
package nowplaying.ui;

import and.audm.nowplaying.view.NowPlayingActivity;

import android.view.ViewTreeObserver;

public final class NowPlayingScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final NowPlayingActivity activity;

    public NowPlayingScrollListener(NowPlayingActivity nowPlayingActivity) {
        this.activity = nowPlayingActivity;
    }

    @Override
    public final void onScrollChanged() {
        NowPlayingActivity.onScrollChanged(this.activity);
    }
}
