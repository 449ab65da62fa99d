/*
 * Supplies a SchedulersFacade built by AppModule.provideSchedulers from the SchedulersFacade2 that
 * trackerProvider yields, and rejects a null result. get() runs provideFromProvider, which
 * resolves the provider afresh on each call and passes its value to provideChecked. Nothing is
 * stored between calls, so every get() reaches the module again.
 */
package app.di;

import schedulers.SchedulersFacade;
import schedulers.SchedulersFacade2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<SchedulersFacade> {
  private final AppModule module;

  private final Provider<SchedulersFacade2> trackerProvider;

  public AnalyticsTrackerFactory(AppModule module,
      Provider<SchedulersFacade2> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SchedulersFacade get() {
    return provideFromProvider(module, trackerProvider);
  }

  public static AnalyticsTrackerFactory create(AppModule module,
      Provider<SchedulersFacade2> trackerProvider) {
    return new AnalyticsTrackerFactory(module, trackerProvider);
  }

  public static SchedulersFacade provideFromProvider(AppModule module,
      Provider<SchedulersFacade2> trackerProvider) {
    return provideChecked(module, trackerProvider.get());
  }

  public static SchedulersFacade provideChecked(AppModule module,
      SchedulersFacade2 tracker) {
    // A null from provideSchedulers raises NullPointerException carrying this message instead of
    // being returned.
    return Preconditions.checkNotNull(module.provideSchedulers(tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
