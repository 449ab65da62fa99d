package app.auth;

import androidx.recyclerview.widget.DiffUtil;

import discover2.DiscoverCard;
import discover2.DiscoverSection;
import discover2.DiscoverSectionHeader;

/**
 * The Discover list's item differ (the adapter's DiscoverDiffCallback): a card is the same item
 * as another with the same article id, a header as another with the same title; contents are the
 * same when the rows are equal.
 */
public class DownloadHelper extends DiffUtil.ItemCallback<DiscoverSection> {

    @Override
    public boolean areItemsTheSame(DiscoverSection oldItem, DiscoverSection newItem) {
        if (oldItem instanceof DiscoverCard && newItem instanceof DiscoverCard) {
            return ((DiscoverCard) oldItem).getArticle().equals(((DiscoverCard) newItem).getArticle());
        }
        if (oldItem instanceof DiscoverSectionHeader && newItem instanceof DiscoverSectionHeader) {
            return ((DiscoverSectionHeader) oldItem).getDate().equals(((DiscoverSectionHeader) newItem).getDate());
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(DiscoverSection oldItem, DiscoverSection newItem) {
        return oldItem.equals(newItem);
    }
}
