/*
 * Builds a UserSessionManager from a PlaybackEventStore and a Tracker. Both dependencies are
 * pulled from their providers each time get runs, so each call yields a new manager wired to
 * whatever those providers return at that moment.
 */
package di;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventRepositoryProvider implements Factory<UserSessionManager> {
    private final Provider<PlaybackEventStore> daoProvider;

    private final Provider<Tracker> trackerProvider;

    public EventRepositoryProvider(
            Provider<PlaybackEventStore> daoProvider,
            Provider<Tracker> trackerProvider) {
        this.daoProvider = daoProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public UserSessionManager get() {
        return newInstance(daoProvider, trackerProvider);
    }

    public static EventRepositoryProvider create(
            Provider<PlaybackEventStore> daoProvider,
            Provider<Tracker> trackerProvider) {
        return new EventRepositoryProvider(daoProvider, trackerProvider);
    }

    public static UserSessionManager newInstance(
            Provider<PlaybackEventStore> daoProvider, Provider<Tracker> trackerProvider) {
        // The store is resolved before the tracker, and the arguments follow the constructor's
        // order, store first.
        return new UserSessionManager(daoProvider.get(), trackerProvider.get());
    }
}
