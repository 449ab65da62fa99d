package app.article.playback;

import android.app.Activity;
import schedulers.SchedulersFacade;

/**
 * Builds a new PlayerServiceConnector on every get().
 */
public final class ActivityPresenterFactory implements jd.b_2<PlayerServiceConnector> {
    private final xe.a_2<Activity> activityProvider;
    private final xe.a_2<SchedulersFacade> networkProvider;

    public ActivityPresenterFactory(xe.a_2<Activity> activityProvider, xe.a_2<SchedulersFacade> networkProvider) {
        this.activityProvider = activityProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public PlayerServiceConnector get() {
        return provideActivityPresenter(activityProvider, networkProvider);
    }

    public static ActivityPresenterFactory create(xe.a_2<Activity> activityProvider, xe.a_2<SchedulersFacade> networkProvider) {
        return new ActivityPresenterFactory(activityProvider, networkProvider);
    }

    /**
     * Resolves both providers at each call, so the connector receives whatever Activity the
     * provider supplies at that moment.
     */
    public static PlayerServiceConnector provideActivityPresenter(xe.a_2<Activity> activityProvider, xe.a_2<SchedulersFacade> networkProvider) {
        return new PlayerServiceConnector(activityProvider.get(), networkProvider.get());
    }
}
