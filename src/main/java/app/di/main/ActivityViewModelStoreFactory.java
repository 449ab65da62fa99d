package app.di.main;

import and.audm.main.view.MainActivity;
import androidx.lifecycle.q_2;

/**
 * Provides q_2 through MainModule.provideLifecycleOwner for the MainActivity supplied by
 * activityProvider.
 */
public final class ActivityViewModelStoreFactory implements jd.b_2<q_2> {
  private final MainModule module;

  private final xe.a_2<MainActivity> activityProvider;

  public ActivityViewModelStoreFactory(MainModule module, xe.a_2<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ActivityViewModelStoreFactory create(MainModule module,
      xe.a_2<MainActivity> activityProvider) {
    return new ActivityViewModelStoreFactory(module, activityProvider);
  }

  public static q_2 provideInstance(MainModule module,
      xe.a_2<MainActivity> activityProvider) {
    // The activity provider is read on every call, and no result is cached here.
    return proxyProvideActivityViewModelStore(module, activityProvider.get());
  }

  public static q_2 proxyProvideActivityViewModelStore(MainModule instance,
      MainActivity activity) {
    return jd.d_2.c(instance.provideLifecycleOwner(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public q_2 get() {
    // Each get() calls the module again.
    return provideInstance(module, activityProvider);
  }
}
