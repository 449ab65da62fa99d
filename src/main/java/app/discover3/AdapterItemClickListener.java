/*
 * Captures the adapter, card view holder, card data, showAll flag and adapter position when it is
 * created, and on each click forwards all of them, plus the clicked view, to the static
 * DiscoverAdapter.onAutoplayClick. The handler therefore always sees the values from creation
 * time, not whatever the holder is bound to when the click happens.
 */
package app.discover3;

import discover2.DiscoverCard;

import android.view.View;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final DiscoverAdapter adapter;
    public final DiscoverAdapter.DiscoverCardViewHolder item;
    public final DiscoverCard data;
    public final boolean showAll;
    public final int position;

    public AdapterItemClickListener(DiscoverAdapter adapter, DiscoverAdapter.DiscoverCardViewHolder item, DiscoverCard data, boolean showAll, int position) {
        this.adapter = adapter;
        this.item = item;
        this.data = data;
        this.showAll = showAll;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DiscoverAdapter.onAutoplayClick(this.adapter, this.item, this.data, this.showAll, this.position, view);
    }
}
