/*
 * Runnable that calls the scroll view's static runScroll for the view captured at construction
 * each time run is invoked.
 */
package nowplaying.ui;

import and.audm.nowplaying.view.NowPlayingScrollView;

public final class NowPlayingScrollRunnable implements Runnable {
    public final NowPlayingScrollView scrollView;

    public NowPlayingScrollRunnable(NowPlayingScrollView nowPlayingScrollView) {
        this.scrollView = nowPlayingScrollView;
    }

    @Override
    public final void run() {
        NowPlayingScrollView.runScroll(this.scrollView);
    }
}
