/*
 * Supplies a CanFinish by handing the Activity from its provider to the module's
 * providePlayerPresenter. get() calls provide, which fetches the Activity on each call, and
 * provideValue calls the module and refuses null.
 */
package app.activity.modules;

import android.app.Activity;

import nowplaying.ui.CanFinish;

public final class ModuleProviderFactoryA implements dagger.internal.Factory<CanFinish> {
  private final NowPlayingActivityModule module;

  /**
   * Read again on every get(); nothing is cached here.
   */
  private final javax.inject.Provider<Activity> activityProvider;

  public ModuleProviderFactoryA(NowPlayingActivityModule module,
      javax.inject.Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CanFinish get() {
    return provide(module, activityProvider);
  }

  public static ModuleProviderFactoryA create(NowPlayingActivityModule module,
      javax.inject.Provider<Activity> activityProvider) {
    return new ModuleProviderFactoryA(module, activityProvider);
  }

  public static CanFinish provide(NowPlayingActivityModule instance,
      javax.inject.Provider<Activity> activityProvider) {
    return provideValue(instance, activityProvider.get());
  }

  public static CanFinish provideValue(NowPlayingActivityModule instance, Activity activity) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null CanFinish.
    return dagger.internal.Preconditions.checkNotNull(instance.providePlayerPresenter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
