/*
 * Click handler for a card's description area. It keeps the adapter and card given at bind time
 * and hands both, with the clicked view, to DiscoverAdapter.onDescriptionClick.
 */
package app.discover3;

import android.view.View;

import discover2.DiscoverCard;

public final class DescriptionClickListener implements View.OnClickListener {
    public final DiscoverAdapter adapter;
    public final DiscoverCard article;

    public DescriptionClickListener(DiscoverAdapter adapter, DiscoverCard article) {
        this.adapter = adapter;
        this.article = article;
    }

    @Override
    public final void onClick(View view) {
        DiscoverAdapter.onDescriptionClick(adapter, article, view);
    }
}
