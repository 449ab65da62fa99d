/*
 * Supplies a CanLaunchIam for Dagger by giving the MainActivity from activityProvider to
 * MainModule.provideCanLaunchIam. The static helpers let a caller go through the provider or pass
 * an activity directly, and both paths share one null check.
 */
package app.di.main;

import and.audm.main.view.MainActivity;
import app.iam.CanLaunchIam;

public final class ActivityDependencyFactory implements dagger.internal.Factory<CanLaunchIam> {
  private final MainModule module;

  private final javax.inject.Provider<MainActivity> activityProvider;

  public ActivityDependencyFactory(MainModule module, javax.inject.Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ActivityDependencyFactory create(MainModule module,
      javax.inject.Provider<MainActivity> activityProvider) {
    return new ActivityDependencyFactory(module, activityProvider);
  }

  public static CanLaunchIam provideInstance(MainModule module,
      javax.inject.Provider<MainActivity> activityProvider) {
    // The activity provider is queried on each call, so no instance is cached here.
    return proxyProvideActivityDependency(module, activityProvider.get());
  }

  public static CanLaunchIam proxyProvideActivityDependency(MainModule instance,
      MainActivity activity) {
    // A null from provideCanLaunchIam ends in a NullPointerException carrying this message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideCanLaunchIam(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CanLaunchIam get() {
    return provideInstance(module, activityProvider);
  }
}
