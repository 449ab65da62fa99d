/*
 * Supplies a BooleanRequester for Dagger by giving the MainActivity from activityProvider to
 * MainModule.provideBooleanRequester. get delegates through provideInstance to the proxy method,
 * which calls the module and null-checks what it returns.
 */
package app.di.main;

import and.audm.main.view.MainActivity;
import app.callbacks.BooleanRequester;

public final class ActivityStoreFactory implements dagger.internal.Factory<BooleanRequester> {
  private final MainModule module;

  private final javax.inject.Provider<MainActivity> activityProvider;

  public ActivityStoreFactory(MainModule module, javax.inject.Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ActivityStoreFactory create(MainModule module,
      javax.inject.Provider<MainActivity> activityProvider) {
    return new ActivityStoreFactory(module, activityProvider);
  }

  public static BooleanRequester provideInstance(MainModule module,
      javax.inject.Provider<MainActivity> activityProvider) {
    // The MainActivity is taken from the provider anew on every call, so nothing is cached between
    // calls.
    return proxyProvideActivityStore(module, activityProvider.get());
  }

  public static BooleanRequester proxyProvideActivityStore(MainModule instance,
      MainActivity activity) {
    // A null BooleanRequester from the module becomes a NullPointerException carrying this
    // message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideBooleanRequester(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BooleanRequester get() {
    return provideInstance(module, activityProvider);
  }
}
