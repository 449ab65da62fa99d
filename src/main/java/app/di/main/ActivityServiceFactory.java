package app.di.main;

import and.audm.main.view.MainActivity;
import app.nowplaying.CanLaunchNowPlaying;

/**
 * Provides CanLaunchNowPlaying from MainModule for the MainActivity supplied by activityProvider.
 */
public final class ActivityServiceFactory implements jd.b_2<CanLaunchNowPlaying> {
  private final MainModule module;

  private final xe.a_2<MainActivity> activityProvider;

  public ActivityServiceFactory(MainModule module, xe.a_2<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ActivityServiceFactory create(MainModule module,
      xe.a_2<MainActivity> activityProvider) {
    return new ActivityServiceFactory(module, activityProvider);
  }

  public static CanLaunchNowPlaying provideInstance(MainModule module,
      xe.a_2<MainActivity> activityProvider) {
    // The activity provider is read on every call, and no result is cached here.
    return proxyProvideActivityService(module, activityProvider.get());
  }

  public static CanLaunchNowPlaying proxyProvideActivityService(MainModule instance,
      MainActivity activity) {
    return jd.d_2.c(instance.provideCanLaunchNowPlaying(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CanLaunchNowPlaying get() {
    // Each get() calls the module again.
    return provideInstance(module, activityProvider);
  }
}
