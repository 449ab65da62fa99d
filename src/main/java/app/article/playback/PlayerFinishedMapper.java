/*
 * Stateless shared mapper from a player state to its isFinished flag. The presenter uses it as the
 * key for emitting only when that flag changes.
 */
package app.article.playback;

import and.audm.player_shared.model.PlayerState;

import io.reactivex.functions.Function;

public final class PlayerFinishedMapper implements Function {
    public static final PlayerFinishedMapper INSTANCE = new PlayerFinishedMapper();

    private PlayerFinishedMapper() {}

    @Override
    public final Object apply(Object obj) {
        return ArticlePlaybackPresenter.runIsFinished((PlayerState) obj);
    }
}
