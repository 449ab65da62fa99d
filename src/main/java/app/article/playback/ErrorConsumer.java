/*
 * Rx consumer bound to one ArticlePlaybackPresenter that casts each item to ReaderEvent and passes
 * it, with the presenter, to runLoadArticleProgress.
 */
package app.article.playback;

import app.playback.ReaderEvent;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public final ArticlePlaybackPresenter presenter;

    public ErrorConsumer(ArticlePlaybackPresenter articlePlaybackPresenter) {
        this.presenter = articlePlaybackPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ArticlePlaybackPresenter.runLoadArticleProgress(this.presenter, (ReaderEvent) obj);
    }
}
