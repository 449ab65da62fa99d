/*
 * Stateless Rx predicate that casts each item to ReaderEvent and keeps it when
 * ArticlePlaybackPresenter.runIsPrefetchReady returns true.
 */
package app.article.playback;

import app.playback.ReaderEvent;

public final class PlayingFilter implements io.reactivex.functions.Predicate {
    public static final PlayingFilter INSTANCE = new PlayingFilter();

    private PlayingFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return ArticlePlaybackPresenter.runIsPrefetchReady((ReaderEvent) obj);
    }
}
