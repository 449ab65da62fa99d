/*
 * get resolves activityProvider on every call, then hands the activity to the module through the
 * static proxy method. The proxy refuses a null result, so callers never receive null. The static
 * create and proxy methods let other code build the factory or call the module directly with an
 * activity it already holds.
 */
package app.di.main;

import and.audm.main.view.MainActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * Provides LifecycleOwner through MainModule.provideLifecycleOwner for the MainActivity supplied by
 * activityProvider.
 */
public final class ActivityViewModelStoreFactory implements dagger.internal.Factory<LifecycleOwner> {
  private final MainModule module;

  private final javax.inject.Provider<MainActivity> activityProvider;

  public ActivityViewModelStoreFactory(MainModule module, javax.inject.Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ActivityViewModelStoreFactory create(MainModule module,
      javax.inject.Provider<MainActivity> activityProvider) {
    return new ActivityViewModelStoreFactory(module, activityProvider);
  }

  public static LifecycleOwner provideInstance(MainModule module,
      javax.inject.Provider<MainActivity> activityProvider) {
    // Resolving the provider here, not in the constructor, means the activity is looked up only
    // when a LifecycleOwner is actually requested.
    return proxyProvideActivityViewModelStore(module, activityProvider.get());
  }

  public static LifecycleOwner proxyProvideActivityViewModelStore(MainModule instance,
      MainActivity activity) {
    // If provideLifecycleOwner yields null, checkNotNull throws a NullPointerException with this
    // message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideLifecycleOwner(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LifecycleOwner get() {
    return provideInstance(module, activityProvider);
  }
}
