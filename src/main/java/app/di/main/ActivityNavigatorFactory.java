/*
 * Supplies a RefreshCallback for Dagger by passing the MainActivity from activityProvider to
 * MainModule.provideRefreshCallback. get, provideInstance and the proxy method form one chain that
 * resolves the activity, calls the module, then null-checks the result.
 */
package app.di.main;

import and.audm.main.view.MainActivity;
import app.di.home.RefreshCallback;

public final class ActivityNavigatorFactory implements dagger.internal.Factory<RefreshCallback> {
  private final MainModule module;

  private final javax.inject.Provider<MainActivity> activityProvider;

  public ActivityNavigatorFactory(MainModule module, javax.inject.Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ActivityNavigatorFactory create(MainModule module,
      javax.inject.Provider<MainActivity> activityProvider) {
    return new ActivityNavigatorFactory(module, activityProvider);
  }

  public static RefreshCallback provideInstance(MainModule module,
      javax.inject.Provider<MainActivity> activityProvider) {
    // A fresh MainActivity is fetched from the provider on every call, and nothing is stored
    // between calls.
    return proxyProvideActivityNavigator(module, activityProvider.get());
  }

  public static RefreshCallback proxyProvideActivityNavigator(MainModule instance,
      MainActivity activity) {
    // checkNotNull turns a null RefreshCallback into a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideRefreshCallback(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RefreshCallback get() {
    return provideInstance(module, activityProvider);
  }
}
