/*
 * Supplies the analytics write key as a String for injection. get() goes through provideWriteKey,
 * which resolves the ApiKeyProvider from its provider, and then through createWriteKey.
 * createWriteKey asks the module for the key and, through checkNotNull, throws a
 * NullPointerException if the result is null.
 */
package app.analytics.di;

import app.config.ApiKeyProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WriteKeyFactory implements Factory<String> {

  private final AnalyticsModule module;

  /**
   * Read again on each get(), so the key is derived from whatever ApiKeyProvider the provider
   * returns at that moment.
   */
  private final Provider<ApiKeyProvider> settings;

  public WriteKeyFactory(AnalyticsModule module, Provider<ApiKeyProvider> settings) {
    this.module = module;
    this.settings = settings;
  }

  public static WriteKeyFactory create(AnalyticsModule module, Provider<ApiKeyProvider> settings) {
    return new WriteKeyFactory(module, settings);
  }

  public static String provideWriteKey(AnalyticsModule module,
    Provider<ApiKeyProvider> settings) {
    return createWriteKey(module, settings.get());
  }

  public static String createWriteKey(AnalyticsModule module, ApiKeyProvider settings) {
    // provideWriteKey must return a non-null key, and its result goes through Preconditions.checkNotNull first.
    return Preconditions.checkNotNull(module.provideWriteKey(settings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideWriteKey(module, settings);
  }
}
