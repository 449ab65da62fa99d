/*
 * Rx consumer bound to one ArticlePlaybackPresenter that casts each item to PlayerState and passes
 * it, with the presenter, to runForwardState.
 */
package app.article.playback;

import and.audm.player_shared.model.PlayerState;

public final class PlayerStateConsumer3 implements io.reactivex.functions.Consumer {
    public final ArticlePlaybackPresenter presenter;

    public PlayerStateConsumer3(ArticlePlaybackPresenter articlePlaybackPresenter) {
        this.presenter = articlePlaybackPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ArticlePlaybackPresenter.runForwardState(this.presenter, (PlayerState) obj);
    }
}
