/*
 * Supplies an Activity for Dagger by passing the MainActivity from its provider to
 * MainModule.provideActivity. get resolves the provider again on every call, and a null result is
 * rejected.
 */
package app.di.main;

import and.audm.main.view.MainActivity;
import android.app.Activity;

public final class ActivityContextFactory implements dagger.internal.Factory<Activity> {
  private final MainModule module;

  private final javax.inject.Provider<MainActivity> activityProvider;

  public ActivityContextFactory(MainModule module, javax.inject.Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ActivityContextFactory create(MainModule module,
      javax.inject.Provider<MainActivity> activityProvider) {
    return new ActivityContextFactory(module, activityProvider);
  }

  public static Activity provideInstance(MainModule module,
      javax.inject.Provider<MainActivity> activityProvider) {
    // The MainActivity is fetched when the call is made, so each get works with whatever instance
    // the provider returns at that moment.
    return proxyProvideActivityContext(module, activityProvider.get());
  }

  public static Activity proxyProvideActivityContext(MainModule instance, MainActivity activity) {
    // checkNotNull throws NullPointerException with this message when provideActivity returns
    // null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideActivity(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Activity get() {
    return provideInstance(module, activityProvider);
  }
}
