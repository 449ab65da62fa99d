/*
 * Supplies TimestampTracker instances to Dagger from a PlayQueue provider and a SchedulersFacade
 * provider; get() forwards both to newInstance.
 */
package app.sync;

import dagger.internal.Factory;
import playqueue.PlayQueue;
import schedulers.SchedulersFacade;
import javax.inject.Provider;

public final class TimestampTrackerFactory implements Factory<TimestampTracker> {
    private final Provider<PlayQueue> dataSourceProvider;
    private final Provider<SchedulersFacade> schedulersProvider;

    public TimestampTrackerFactory(Provider<PlayQueue> provider, Provider<SchedulersFacade> provider2) {
        this.dataSourceProvider = provider;
        this.schedulersProvider = provider2;
    }

    public static TimestampTrackerFactory create(Provider<PlayQueue> provider, Provider<SchedulersFacade> provider2) {
        return new TimestampTrackerFactory(provider, provider2);
    }

    public static TimestampTracker newInstance(Provider<PlayQueue> provider, Provider<SchedulersFacade> provider2) {
        // Both providers are resolved on every call, queue first, and a new tracker is returned
        // each time; it records no changes until start() is called.
        return new TimestampTracker(provider.get(), provider2.get());
    }

    @Override
    public TimestampTracker get() {
        return newInstance(this.dataSourceProvider, this.schedulersProvider);
    }
}
