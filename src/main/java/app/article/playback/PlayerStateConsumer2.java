/*
 * Rx consumer bound to one ArticlePlaybackPresenter that casts each item to PlayerState and passes
 * it, with the presenter, to runHandleStateUpdate.
 */
package app.article.playback;

import and.audm.player_shared.model.PlayerState;

public final class PlayerStateConsumer2 implements io.reactivex.functions.Consumer {
    public final ArticlePlaybackPresenter presenter;

    public PlayerStateConsumer2(ArticlePlaybackPresenter articlePlaybackPresenter) {
        this.presenter = articlePlaybackPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ArticlePlaybackPresenter.runHandleStateUpdate(this.presenter, (PlayerState) obj);
    }
}
