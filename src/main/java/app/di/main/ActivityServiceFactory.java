/*
 * Supplies a CanLaunchNowPlaying for Dagger by handing the MainActivity from activityProvider to
 * MainModule.provideCanLaunchNowPlaying. Callers can go through get, which resolves the provider
 * each time, or call the static proxy with an activity already in hand.
 */
package app.di.main;

import and.audm.main.view.MainActivity;
import launch.CanLaunchNowPlaying;

public final class ActivityServiceFactory implements dagger.internal.Factory<CanLaunchNowPlaying> {
  private final MainModule module;

  private final javax.inject.Provider<MainActivity> activityProvider;

  public ActivityServiceFactory(MainModule module, javax.inject.Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ActivityServiceFactory create(MainModule module,
      javax.inject.Provider<MainActivity> activityProvider) {
    return new ActivityServiceFactory(module, activityProvider);
  }

  public static CanLaunchNowPlaying provideInstance(MainModule module,
      javax.inject.Provider<MainActivity> activityProvider) {
    // The provider is resolved per call, so repeated get calls may yield different objects if the
    // module builds new ones.
    return proxyProvideActivityService(module, activityProvider.get());
  }

  public static CanLaunchNowPlaying proxyProvideActivityService(MainModule instance,
      MainActivity activity) {
    // A null return from provideCanLaunchNowPlaying is refused with a NullPointerException
    // carrying this message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideCanLaunchNowPlaying(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CanLaunchNowPlaying get() {
    return provideInstance(module, activityProvider);
  }
}
