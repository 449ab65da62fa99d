package app.activity.modules;

import android.app.Activity;

import nowplaying.ui.CanShowAlarm;

/**
 * Supplies CanShowAlarm from the module's provideControlsPresenter for the Activity that
 * activityProvider returns on each get().
 */
public final class ModuleProviderFactoryC implements jd.b_2<CanShowAlarm> {
  private final NowPlayingActivityModule module;

  private final xe.a_2<Activity> activityProvider;

  public ModuleProviderFactoryC(NowPlayingActivityModule module,
      xe.a_2<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CanShowAlarm get() {
    return provide(module, activityProvider);
  }

  public static ModuleProviderFactoryC create(NowPlayingActivityModule module,
      xe.a_2<Activity> activityProvider) {
    return new ModuleProviderFactoryC(module, activityProvider);
  }

  public static CanShowAlarm provide(NowPlayingActivityModule instance,
      xe.a_2<Activity> activityProvider) {
    return provideValue(instance, activityProvider.get());
  }

  public static CanShowAlarm provideValue(NowPlayingActivityModule instance, Activity activity) {
    return jd.d_2.c(instance.provideControlsPresenter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
