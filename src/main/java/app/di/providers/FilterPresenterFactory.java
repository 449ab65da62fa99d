package app.di.providers;

import alarm.ui.AlarmPlayOptionsFragment;
import alarm.ui.FragmentDismisser;

/**
 * Builds a FragmentDismisser from the module's provideGuide, using the fragment supplied by the
 * provider.
 */
public final class FilterPresenterFactory implements jd.b_2<FragmentDismisser> {
  private final FragmentModule module;

  private final xe.a_2<AlarmPlayOptionsFragment> provider;

  public FilterPresenterFactory(FragmentModule module, xe.a_2<AlarmPlayOptionsFragment> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public FragmentDismisser get() {
    return provide(module, provider);
  }

  public static FilterPresenterFactory create(
      FragmentModule module, xe.a_2<AlarmPlayOptionsFragment> provider) {
    return new FilterPresenterFactory(module, provider);
  }

  /**
   * The fragment is taken from the provider on every call; nothing is kept between calls.
   */
  public static FragmentDismisser provide(FragmentModule instance,
      xe.a_2<AlarmPlayOptionsFragment> provider) {
    return provideValue(instance, provider.get());
  }

  public static FragmentDismisser provideValue(FragmentModule instance,
      AlarmPlayOptionsFragment host) {
    return jd.d_2.c(instance.provideGuide(host), "Cannot return null from a non-@Nullable @Provides method");
  }
}
