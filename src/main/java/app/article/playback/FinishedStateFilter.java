/*
 * Stateless Rx predicate that casts each item to PlayerState and keeps only the states whose
 * isFinished returns true.
 */
package app.article.playback;

import and.audm.player_shared.model.PlayerState;

public final class FinishedStateFilter implements io.reactivex.functions.Predicate {

    public static final FinishedStateFilter INSTANCE = new FinishedStateFilter();

    private FinishedStateFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return ((PlayerState) obj).isFinished();
    }
}
