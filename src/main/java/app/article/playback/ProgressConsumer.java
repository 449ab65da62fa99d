/*
 * Rx consumer bound to one ArticlePlaybackPresenter that casts each item to
 * SetNewArticleDataHolder and passes it, with the presenter, to runHandleSnapshot.
 */
package app.article.playback;

import app.player.SetNewArticleDataHolder;

public final class ProgressConsumer implements io.reactivex.functions.Consumer {
    public final ArticlePlaybackPresenter presenter;

    public ProgressConsumer(ArticlePlaybackPresenter articlePlaybackPresenter) {
        this.presenter = articlePlaybackPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ArticlePlaybackPresenter.runHandleSnapshot(this.presenter, (SetNewArticleDataHolder) obj);
    }
}
