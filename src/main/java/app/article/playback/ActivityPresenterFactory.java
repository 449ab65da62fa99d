/*
 * Dagger factory that builds a PlayerServiceConnector from an Activity and a SchedulersFacade,
 * reading each from its provider only when get runs.
 */
package app.article.playback;

import android.app.Activity;
import schedulers.SchedulersFacade;

public final class ActivityPresenterFactory implements dagger.internal.Factory<PlayerServiceConnector> {
    private final javax.inject.Provider<Activity> activityProvider;
    private final javax.inject.Provider<SchedulersFacade> networkProvider;

    public ActivityPresenterFactory(javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<SchedulersFacade> networkProvider) {
        this.activityProvider = activityProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public PlayerServiceConnector get() {
        // Each call returns a fresh connector, because this factory caches nothing.
        return provideActivityPresenter(activityProvider, networkProvider);
    }

    public static ActivityPresenterFactory create(javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<SchedulersFacade> networkProvider) {
        return new ActivityPresenterFactory(activityProvider, networkProvider);
    }

    /**
     * Static, so generated component code can build the connector without a factory instance. The
     * Activity is resolved before the SchedulersFacade, which matches the constructor's parameter
     * order.
     */
    public static PlayerServiceConnector provideActivityPresenter(javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<SchedulersFacade> networkProvider) {
        return new PlayerServiceConnector(activityProvider.get(), networkProvider.get());
    }
}
