/*
 * Click listener for a card's background image. It holds the adapter, view holder, card, play
 * state and row position captured when the row was bound, and passes them with the clicked view to
 * DiscoverAdapter.onPlayClick.
 */
package app.discover3;

import android.view.View;

import discover2.DiscoverCard;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final DiscoverAdapter adapter;
    public final DiscoverAdapter.DiscoverCardViewHolder holder;
    public final DiscoverCard article;
    /**
     * This is a snapshot taken at bind time and is not refreshed until the row is bound again.
     * That is why the adapter rebinds the row after pausing.
     */
    public final boolean alreadyPlaying;
    public final int position;

    public PlayPauseClickListener(DiscoverAdapter adapter, DiscoverAdapter.DiscoverCardViewHolder holder, DiscoverCard article, boolean alreadyPlaying, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.article = article;
        this.alreadyPlaying = alreadyPlaying;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DiscoverAdapter.onPlayClick(adapter, holder, article, alreadyPlaying, position, view);
    }
}
