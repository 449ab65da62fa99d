/*
 * Captures a scroll view, an item index and a fraction at construction and, when run, passes all
 * three unchanged to the scroll view's static runScrollTask. The fields are final, so the values
 * cannot change in between.
 */
package nowplaying.ui;

import and.audm.nowplaying.view.NowPlayingScrollView;

public final class NowPlayingScrollTaskRunnable implements Runnable {
    public final double fraction;
    public final int index;
    public final NowPlayingScrollView scrollView;

    public NowPlayingScrollTaskRunnable(NowPlayingScrollView nowPlayingScrollView, int i, double d) {
        this.scrollView = nowPlayingScrollView;
        this.index = i;
        this.fraction = d;
    }

    @Override
    public final void run() {
        NowPlayingScrollView.runScrollTask(this.scrollView, this.index, this.fraction);
    }
}
