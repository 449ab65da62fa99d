/*
 * Rx predicate that keeps an Article only when the audio file for its current listening-progress
 * paragraph is already stored, asking the presenter to check.
 */
package app.article.playback;

import and.audm.article.frontend_model.Article;

import io.reactivex.functions.Predicate;

public final class ArticleCachedPredicate implements Predicate {
    public final ArticlePlaybackPresenter presenter;

    public ArticleCachedPredicate(ArticlePlaybackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean test(Object obj) {
        return ArticlePlaybackPresenter.runIsParagraphCached(presenter, (Article) obj);
    }
}
