/*
 * Stateless Rx mapping function that casts each item to PlayerServiceConnector.PlayerServiceState
 * and emits the result of PlayerServiceConnector.toControls for it.
 */
package app.article.playback;

public final class ViewStateMapper implements io.reactivex.functions.Function {

    public static final ViewStateMapper INSTANCE = new ViewStateMapper();

    private ViewStateMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return PlayerServiceConnector.toControls((PlayerServiceConnector.PlayerServiceState) obj);
    }
}
