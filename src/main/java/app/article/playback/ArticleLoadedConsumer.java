/*
 * Rx consumer that receives an Article from the presenter's loaded-article stream and hands it
 * back to the presenter, which seeks playback to the article's saved progress.
 */
package app.article.playback;

import and.audm.article.frontend_model.Article;

import io.reactivex.functions.Consumer;

public final class ArticleLoadedConsumer implements Consumer {
    public final ArticlePlaybackPresenter presenter;

    public ArticleLoadedConsumer(ArticlePlaybackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        ArticlePlaybackPresenter.runOnArticleLoaded(presenter, (Article) obj);
    }
}
