/*
 * Dagger factory with no dependencies; its shared INSTANCE returns a brand-new PlaylistLoadedState
 * from every get() call, so separate calls never share loaded state.
 */
package app.playlist;

public final class PlaylistStateFactory implements dagger.internal.Factory<PlaylistLoadedState> {

    private static final PlaylistStateFactory INSTANCE = new PlaylistStateFactory();

    public static PlaylistStateFactory instance() {
        return INSTANCE;
    }

    public static PlaylistLoadedState newInstance() {
        return new PlaylistLoadedState();
    }

    @Override
    public PlaylistLoadedState get() {
        return newInstance();
    }
}
