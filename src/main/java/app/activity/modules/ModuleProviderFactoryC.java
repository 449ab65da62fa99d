/*
 * Supplies a CanShowAlarm from the module's provideControlsPresenter, given the Activity from its
 * provider. get() delegates to provide, which fetches the Activity, and provideValue calls the
 * module and turns a null result into an exception.
 */
package app.activity.modules;

import android.app.Activity;

import nowplaying.ui.CanShowAlarm;

public final class ModuleProviderFactoryC implements dagger.internal.Factory<CanShowAlarm> {
  private final NowPlayingActivityModule module;

  private final javax.inject.Provider<Activity> activityProvider;

  public ModuleProviderFactoryC(NowPlayingActivityModule module,
      javax.inject.Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CanShowAlarm get() {
    return provide(module, activityProvider);
  }

  public static ModuleProviderFactoryC create(NowPlayingActivityModule module,
      javax.inject.Provider<Activity> activityProvider) {
    return new ModuleProviderFactoryC(module, activityProvider);
  }

  /**
   * Asks the provider for the Activity on each call; the factory stores no result.
   */
  public static CanShowAlarm provide(NowPlayingActivityModule instance,
      javax.inject.Provider<Activity> activityProvider) {
    return provideValue(instance, activityProvider.get());
  }

  public static CanShowAlarm provideValue(NowPlayingActivityModule instance, Activity activity) {
    // A null result raises a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideControlsPresenter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
