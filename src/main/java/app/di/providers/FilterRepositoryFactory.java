/*
 * Supplies a DurationPickerLauncher built by the module's provideHost from the
 * AlarmPlayOptionsFragment that its provider returns. get() goes through provide, which reads the
 * fragment, and provideValue, which calls the module and refuses a null result.
 */
package app.di.providers;

import alarm.ui.AlarmPlayOptionsFragment;
import alarm.ui.DurationPickerLauncher;

public final class FilterRepositoryFactory implements dagger.internal.Factory<DurationPickerLauncher> {
  private final FragmentModule module;

  private final javax.inject.Provider<AlarmPlayOptionsFragment> provider;

  public FilterRepositoryFactory(FragmentModule module,
      javax.inject.Provider<AlarmPlayOptionsFragment> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DurationPickerLauncher get() {
    return provide(module, provider);
  }

  public static FilterRepositoryFactory create(
      FragmentModule module, javax.inject.Provider<AlarmPlayOptionsFragment> provider) {
    return new FilterRepositoryFactory(module, provider);
  }

  /**
   * Reads the fragment from the provider on each call, so every get() reaches the module again.
   */
  public static DurationPickerLauncher provide(FragmentModule instance,
      javax.inject.Provider<AlarmPlayOptionsFragment> provider) {
    return provideValue(instance, provider.get());
  }

  public static DurationPickerLauncher provideValue(FragmentModule instance,
      AlarmPlayOptionsFragment host) {
    // A null from provideHost is reported as a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideHost(host), "Cannot return null from a non-@Nullable @Provides method");
  }
}
