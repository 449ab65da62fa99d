/*
 * Click listener bound to a help-center ArticleViewHolder and one article row. Each click calls
 * the static ArticleViewHolder.d with the holder, the row and the clicked View.
 */
package app.helpcenter.listeners;

import android.view.View;

import io.intercom.android.sdk.helpcenter.collections.ArticleSectionRow;
import io.intercom.android.sdk.helpcenter.sections.ArticleViewHolder;

public final class ArticleRowClickListener implements View.OnClickListener {
    public final ArticleViewHolder viewHolder;
    public final ArticleSectionRow.ArticleRow row;

    public ArticleRowClickListener(ArticleViewHolder viewHolder, ArticleSectionRow.ArticleRow row) {
        this.viewHolder = viewHolder;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        ArticleViewHolder.d(viewHolder, row, view);
    }
}
