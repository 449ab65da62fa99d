package app.sync;

import jd.b_2;
import playqueue.PlayQueue;
import schedulers.SchedulersFacade;
import xe.a_2;

/**
 * Builds a new TimestampTracker on every get(); nothing is cached, so each call gets separate
 * state.
 */
public final class TimestampTrackerFactory implements b_2<TimestampTracker> {
    private final a_2<PlayQueue> dataSourceProvider;
    private final a_2<SchedulersFacade> schedulersProvider;

    public TimestampTrackerFactory(a_2<PlayQueue> provider, a_2<SchedulersFacade> provider2) {
        this.dataSourceProvider = provider;
        this.schedulersProvider = provider2;
    }

    public static TimestampTrackerFactory create(a_2<PlayQueue> provider, a_2<SchedulersFacade> provider2) {
        return new TimestampTrackerFactory(provider, provider2);
    }

    /**
     * Both providers are resolved at construction time, queue first, then schedulers.
     */
    public static TimestampTracker newInstance(a_2<PlayQueue> provider, a_2<SchedulersFacade> provider2) {
        return new TimestampTracker(provider.get(), provider2.get());
    }

    @Override
    public TimestampTracker get() {
        return newInstance(this.dataSourceProvider, this.schedulersProvider);
    }
}
