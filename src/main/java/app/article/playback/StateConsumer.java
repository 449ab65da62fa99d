/*
 * Rx consumer bound to one ArticlePlaybackPresenter that casts each item to ReaderEvent and passes
 * it, with the presenter, to runTrackEvent.
 */
package app.article.playback;

import app.playback.ReaderEvent;

public final class StateConsumer implements io.reactivex.functions.Consumer {
    public final ArticlePlaybackPresenter presenter;

    public StateConsumer(ArticlePlaybackPresenter articlePlaybackPresenter) {
        this.presenter = articlePlaybackPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ArticlePlaybackPresenter.runTrackEvent(this.presenter, (ReaderEvent) obj);
    }
}
