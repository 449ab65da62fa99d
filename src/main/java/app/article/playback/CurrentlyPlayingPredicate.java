/*
 * Rx predicate that keeps a reader event only while the latest player state, read synchronously
 * through the presenter, has a current article.
 */
package app.article.playback;

import app.playback.ReaderEvent;

import io.reactivex.functions.Predicate;

public final class CurrentlyPlayingPredicate implements Predicate {
    public final ArticlePlaybackPresenter presenter;

    public CurrentlyPlayingPredicate(ArticlePlaybackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean test(Object obj) {
        return ArticlePlaybackPresenter.runIsCurrentlyPlaying(presenter, (ReaderEvent) obj);
    }
}
