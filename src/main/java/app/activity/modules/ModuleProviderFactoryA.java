package app.activity.modules;

import android.app.Activity;

import nowplaying.ui.CanFinish;

/**
 * Supplies CanFinish from the module's providePlayerPresenter for the Activity that
 * activityProvider returns on each get().
 */
public final class ModuleProviderFactoryA implements jd.b_2<CanFinish> {
  private final NowPlayingActivityModule module;

  private final xe.a_2<Activity> activityProvider;

  public ModuleProviderFactoryA(NowPlayingActivityModule module,
      xe.a_2<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CanFinish get() {
    return provide(module, activityProvider);
  }

  public static ModuleProviderFactoryA create(NowPlayingActivityModule module,
      xe.a_2<Activity> activityProvider) {
    return new ModuleProviderFactoryA(module, activityProvider);
  }

  public static CanFinish provide(NowPlayingActivityModule instance,
      xe.a_2<Activity> activityProvider) {
    return provideValue(instance, activityProvider.get());
  }

  public static CanFinish provideValue(NowPlayingActivityModule instance, Activity activity) {
    return jd.d_2.c(instance.providePlayerPresenter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
