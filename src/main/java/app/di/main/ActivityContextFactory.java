package app.di.main;

import and.audm.main.view.MainActivity;
import android.app.Activity;

/**
 * Provides the Activity from MainModule for the MainActivity supplied by activityProvider.
 */
public final class ActivityContextFactory implements jd.b_2<Activity> {
  private final MainModule module;

  private final xe.a_2<MainActivity> activityProvider;

  public ActivityContextFactory(MainModule module, xe.a_2<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ActivityContextFactory create(MainModule module,
      xe.a_2<MainActivity> activityProvider) {
    return new ActivityContextFactory(module, activityProvider);
  }

  public static Activity provideInstance(MainModule module,
      xe.a_2<MainActivity> activityProvider) {
    // The activity provider is read on every call, and no result is cached here.
    return proxyProvideActivityContext(module, activityProvider.get());
  }

  public static Activity proxyProvideActivityContext(MainModule instance, MainActivity activity) {
    return jd.d_2.c(instance.provideActivity(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Activity get() {
    // Each get() calls the module again.
    return provideInstance(module, activityProvider);
  }
}
