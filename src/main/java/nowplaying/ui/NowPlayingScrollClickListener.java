/*
 * Binds a click to one item position. The index fixed at construction is passed, with the scroll
 * view and the clicked view, to the scroll view's static item-click handler.
 */
package nowplaying.ui;

import and.audm.nowplaying.view.NowPlayingScrollView;

import android.view.View;

public final class NowPlayingScrollClickListener implements View.OnClickListener {
    public final int index;
    public final NowPlayingScrollView scrollView;

    public NowPlayingScrollClickListener(NowPlayingScrollView nowPlayingScrollView, int i) {
        this.scrollView = nowPlayingScrollView;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        NowPlayingScrollView.onItemClick(this.scrollView, this.index, view);
    }
}
