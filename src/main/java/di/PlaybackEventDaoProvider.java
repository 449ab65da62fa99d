/*
 * Builds a PlaybackEventStore around the PlaybackDatabase supplied by an injected provider. The
 * database is fetched inside newInstance on every get call, so each call creates a new store.
 */
package di;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackEventDaoProvider implements Factory<PlaybackEventStore> {
    private final Provider<PlaybackDatabase> databaseProvider;


    public PlaybackEventDaoProvider(
            Provider<PlaybackDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public PlaybackEventStore get() {
        return newInstance(databaseProvider);
    }

    public static PlaybackEventDaoProvider create(
            Provider<PlaybackDatabase> databaseProvider) {
        return new PlaybackEventDaoProvider(databaseProvider);
    }

    public static PlaybackEventStore newInstance(
            Provider<PlaybackDatabase> databaseProvider) {
        return new PlaybackEventStore(databaseProvider.get());
    }
}
