/*
 * Supplies a StartModeProvider by passing the Activity from its provider into the module's
 * provideQueuePresenter. Each get() runs provide, which asks the provider for the Activity, then
 * provideValue, which calls the module and checks the result for null.
 */
package app.activity.modules;

import android.app.Activity;

import app.start.StartModeProvider;

public final class ModuleProviderFactoryB implements dagger.internal.Factory<StartModeProvider> {
  private final NowPlayingActivityModule module;

  private final javax.inject.Provider<Activity> activityProvider;

  public ModuleProviderFactoryB(NowPlayingActivityModule module,
      javax.inject.Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public StartModeProvider get() {
    return provide(module, activityProvider);
  }

  public static ModuleProviderFactoryB create(NowPlayingActivityModule module,
      javax.inject.Provider<Activity> activityProvider) {
    return new ModuleProviderFactoryB(module, activityProvider);
  }

  /**
   * The static form lets callers build the value without a factory instance; the provider is
   * queried once per call.
   */
  public static StartModeProvider provide(NowPlayingActivityModule instance,
      javax.inject.Provider<Activity> activityProvider) {
    return provideValue(instance, activityProvider.get());
  }

  public static StartModeProvider provideValue(NowPlayingActivityModule instance, Activity activity) {
    // Throws a NullPointerException with this message if provideQueuePresenter returns null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideQueuePresenter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
