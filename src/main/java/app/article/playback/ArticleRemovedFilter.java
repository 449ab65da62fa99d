/*
 * Rx predicate bound to one ArticlePlaybackPresenter that casts each item to ReaderEvent and keeps
 * it when runIsParagraphMatch returns true for that presenter and event.
 */
package app.article.playback;

import app.playback.ReaderEvent;

public final class ArticleRemovedFilter implements io.reactivex.functions.Predicate {
    public final ArticlePlaybackPresenter presenter;

    public ArticleRemovedFilter(ArticlePlaybackPresenter articlePlaybackPresenter) {
        this.presenter = articlePlaybackPresenter;
    }

    @Override
    public final boolean test(Object obj) {
        return ArticlePlaybackPresenter.runIsParagraphMatch(this.presenter, (ReaderEvent) obj);
    }
}
