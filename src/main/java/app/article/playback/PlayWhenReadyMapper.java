/*
 * Stateless shared mapper from a player state to its playWhenReady flag. The presenter uses it as
 * a distinctUntilChanged key.
 */
package app.article.playback;

import and.audm.player_shared.model.PlayerState;

import io.reactivex.functions.Function;

public final class PlayWhenReadyMapper implements Function {
    public static final PlayWhenReadyMapper INSTANCE = new PlayWhenReadyMapper();

    private PlayWhenReadyMapper() {}

    @Override
    public final Object apply(Object obj) {
        return ArticlePlaybackPresenter.runPlayWhenReady((PlayerState) obj);
    }
}
