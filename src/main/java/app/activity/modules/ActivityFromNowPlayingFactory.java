/*
 * Supplies an Android Activity by passing a NowPlayingActivity to the module's provideActivity
 * method. get() goes through provide, which pulls the activity from the provider, then through
 * provideValue, which calls the module and rejects a null result.
 */
package app.activity.modules;

import and.audm.nowplaying.view.NowPlayingActivity;

import android.app.Activity;

public final class ActivityFromNowPlayingFactory implements dagger.internal.Factory<Activity> {
  /**
   * Module whose provideActivity does the conversion; it is used on every get() call.
   */
  private final NowPlayingActivityModule module;

  private final javax.inject.Provider<NowPlayingActivity> nowPlayingProvider;

  public ActivityFromNowPlayingFactory(NowPlayingActivityModule module,
      javax.inject.Provider<NowPlayingActivity> nowPlayingProvider) {
    this.module = module;
    this.nowPlayingProvider = nowPlayingProvider;
  }

  @Override
  public Activity get() {
    return provide(module, nowPlayingProvider);
  }

  public static ActivityFromNowPlayingFactory create(NowPlayingActivityModule module,
      javax.inject.Provider<NowPlayingActivity> nowPlayingProvider) {
    return new ActivityFromNowPlayingFactory(module, nowPlayingProvider);
  }

  /**
   * Calls the provider on each call, so this class keeps no instance; the factory's get() and this
   * static path give the same result.
   */
  public static Activity provide(NowPlayingActivityModule instance,
      javax.inject.Provider<NowPlayingActivity> nowPlayingProvider) {
    return provideValue(instance, nowPlayingProvider.get());
  }

  public static Activity provideValue(NowPlayingActivityModule instance,
      NowPlayingActivity activity) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideActivity(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
