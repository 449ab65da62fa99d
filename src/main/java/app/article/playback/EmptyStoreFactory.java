/*
 * Dagger factory with no inputs that returns a new PlayerStateHolder on every get. The factory
 * holds no state, so one shared instance serves all callers.
 */
package app.article.playback;

public final class EmptyStoreFactory implements dagger.internal.Factory<PlayerStateHolder> {
    private static final EmptyStoreFactory INSTANCE = new EmptyStoreFactory();

    public static EmptyStoreFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public PlayerStateHolder get() {
        return provideEmptyStore();
    }

    public static PlayerStateHolder provideEmptyStore() {
        return new PlayerStateHolder();
    }
}
