/*
 * Captures a QueueAdapter, an Article and a position at creation, and forwards each click, with
 * the clicked view, to QueueAdapter.onRowClick.
 */
package app.queue;

import and.audm.article.frontend_model.Article;

import android.view.View;

public final class ArticleClickListener implements View.OnClickListener {
	public final QueueAdapter owner;
	public final Article article;
	/**
	 * Fixed when the listener is made and not updated afterwards.
	 */
	public final int position;

	public ArticleClickListener(QueueAdapter owner, Article article, int position) {
		this.owner = owner;
		this.article = article;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		QueueAdapter.onRowClick(this.owner, this.article, this.position, view);
	}
}
