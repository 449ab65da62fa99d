/*
 * Rx predicate bound to one ArticlePlaybackPresenter that casts each item to ReaderEvent and keeps
 * it when runIsCurrentStateActive returns true for that presenter and event.
 */
package app.article.playback;

import app.playback.ReaderEvent;

public final class ArticleFinishedFilter implements io.reactivex.functions.Predicate {
    public final ArticlePlaybackPresenter presenter;

    public ArticleFinishedFilter(ArticlePlaybackPresenter articlePlaybackPresenter) {
        this.presenter = articlePlaybackPresenter;
    }

    @Override
    public final boolean test(Object obj) {
        return ArticlePlaybackPresenter.runIsCurrentStateActive(this.presenter, (ReaderEvent) obj);
    }
}
