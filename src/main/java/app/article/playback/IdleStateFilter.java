/*
 * Stateless Rx predicate that casts each item to PlayerState and keeps it when
 * ArticlePlaybackPresenter.runIsNotFinished returns true.
 */
package app.article.playback;

import and.audm.player_shared.model.PlayerState;

public final class IdleStateFilter implements io.reactivex.functions.Predicate {

    public static final IdleStateFilter INSTANCE = new IdleStateFilter();

    private IdleStateFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return ArticlePlaybackPresenter.runIsNotFinished((PlayerState) obj);
    }
}
