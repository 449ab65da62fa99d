/*
 * Supplies a FragmentDismisser by giving the AlarmPlayOptionsFragment from its provider to the
 * module's provideGuide. get() passes through provide, which reads the fragment, and provideValue,
 * which calls the module and checks for null.
 */
package app.di.providers;

import alarm.ui.AlarmPlayOptionsFragment;
import alarm.ui.FragmentDismisser;

public final class FilterPresenterFactory implements dagger.internal.Factory<FragmentDismisser> {
  private final FragmentModule module;

  /**
   * Source of the host fragment; it is queried on every get(), with no caching here.
   */
  private final javax.inject.Provider<AlarmPlayOptionsFragment> provider;

  public FilterPresenterFactory(FragmentModule module, javax.inject.Provider<AlarmPlayOptionsFragment> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public FragmentDismisser get() {
    return provide(module, provider);
  }

  public static FilterPresenterFactory create(
      FragmentModule module, javax.inject.Provider<AlarmPlayOptionsFragment> provider) {
    return new FilterPresenterFactory(module, provider);
  }

  public static FragmentDismisser provide(FragmentModule instance,
      javax.inject.Provider<AlarmPlayOptionsFragment> provider) {
    return provideValue(instance, provider.get());
  }

  public static FragmentDismisser provideValue(FragmentModule instance,
      AlarmPlayOptionsFragment host) {
    // If provideGuide returns null, a NullPointerException with this message is thrown.
    return dagger.internal.Preconditions.checkNotNull(instance.provideGuide(host), "Cannot return null from a non-@Nullable @Provides method");
  }
}
