package app.di.main;

import and.audm.main.view.MainActivity;
import app.callbacks.BooleanRequester;

/**
 * Provides BooleanRequester from MainModule for the MainActivity supplied by activityProvider.
 */
public final class ActivityStoreFactory implements jd.b_2<BooleanRequester> {
  private final MainModule module;

  private final xe.a_2<MainActivity> activityProvider;

  public ActivityStoreFactory(MainModule module, xe.a_2<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ActivityStoreFactory create(MainModule module,
      xe.a_2<MainActivity> activityProvider) {
    return new ActivityStoreFactory(module, activityProvider);
  }

  public static BooleanRequester provideInstance(MainModule module,
      xe.a_2<MainActivity> activityProvider) {
    // The activity provider is read on every call, and no result is cached here.
    return proxyProvideActivityStore(module, activityProvider.get());
  }

  public static BooleanRequester proxyProvideActivityStore(MainModule instance,
      MainActivity activity) {
    return jd.d_2.c(instance.provideBooleanRequester(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BooleanRequester get() {
    // Each get() calls the module again.
    return provideInstance(module, activityProvider);
  }
}
