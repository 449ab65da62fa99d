/*
 * Stateless Rx predicate that casts each item to PlayerState and keeps it when
 * ArticlePlaybackPresenter.runHasPlayingFinished returns true, so one shared INSTANCE is enough.
 */
package app.article.playback;

import and.audm.player_shared.model.PlayerState;

public final class ExpiredStateFilter implements io.reactivex.functions.Predicate {

    public static final ExpiredStateFilter INSTANCE = new ExpiredStateFilter();

    private ExpiredStateFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return ArticlePlaybackPresenter.runHasPlayingFinished((PlayerState) obj);
    }
}
