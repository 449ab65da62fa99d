/*
 * Rx predicate that keeps a reader event only when its article id equals the player's current
 * article id, read synchronously through the presenter.
 */
package app.article.playback;

import app.playback.ReaderEvent;

import io.reactivex.functions.Predicate;

public final class MatchingArticlePredicate implements Predicate {
    public final ArticlePlaybackPresenter presenter;

    public MatchingArticlePredicate(ArticlePlaybackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean test(Object obj) {
        return ArticlePlaybackPresenter.runMatchesCurrentArticle(presenter, (ReaderEvent) obj);
    }
}
