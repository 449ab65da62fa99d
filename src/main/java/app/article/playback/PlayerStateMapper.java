/*
 * Rx mapping function bound to one ArticlePlaybackPresenter that casts each item to PlayerState
 * and emits whatever runLoadCurrentArticle returns for that presenter and state.
 */
package app.article.playback;

import and.audm.player_shared.model.PlayerState;

public final class PlayerStateMapper implements io.reactivex.functions.Function {
    public final ArticlePlaybackPresenter presenter;

    public PlayerStateMapper(ArticlePlaybackPresenter articlePlaybackPresenter) {
        this.presenter = articlePlaybackPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        return ArticlePlaybackPresenter.runLoadCurrentArticle(this.presenter, (PlayerState) obj);
    }
}
