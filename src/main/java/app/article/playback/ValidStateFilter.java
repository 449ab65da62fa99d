/*
 * Stateless Rx predicate that casts each item to PlayerServiceConnector.PlayerServiceState and
 * keeps it when PlayerServiceConnector.isReady returns true.
 */
package app.article.playback;

public final class ValidStateFilter implements io.reactivex.functions.Predicate {

    public static final ValidStateFilter INSTANCE = new ValidStateFilter();

    private ValidStateFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return PlayerServiceConnector.isReady((PlayerServiceConnector.PlayerServiceState) obj);
    }
}
