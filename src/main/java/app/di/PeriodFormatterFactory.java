/*
 * Supplies a Joda-Time PeriodFormatter from AppModule.provideDurationFormatter, which needs no
 * inputs, so the class holds only the module. get() and provideFromProvider both end at
 * provideChecked, where a null formatter raises NullPointerException. Each call asks the module
 * again.
 */
package app.di;

import org.joda.time.format.PeriodFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeriodFormatterFactory implements Factory<PeriodFormatter> {
  private final AppModule module;

  public PeriodFormatterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PeriodFormatter get() {
    return provideFromProvider(module);
  }

  public static PeriodFormatterFactory create(AppModule module) {
    return new PeriodFormatterFactory(module);
  }

  public static PeriodFormatter provideFromProvider(AppModule module) {
    return provideChecked(module);
  }

  public static PeriodFormatter provideChecked(AppModule module) {
    return Preconditions.checkNotNull(module.provideDurationFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
