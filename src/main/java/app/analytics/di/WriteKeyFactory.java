package app.analytics.di;

import app.config.ApiKeyProvider;
import jd.b_2;
import jd.d_2;
import xe.a_2;

/**
 * Every get() asks the module for the key, using a freshly resolved ApiKeyProvider.
 */
public final class WriteKeyFactory implements b_2<String> {

  private final AnalyticsModule module;

  private final a_2<ApiKeyProvider> settings;

  public WriteKeyFactory(AnalyticsModule module, a_2<ApiKeyProvider> settings) {
    this.module = module;
    this.settings = settings;
  }

  public static WriteKeyFactory create(AnalyticsModule module, a_2<ApiKeyProvider> settings) {
    return new WriteKeyFactory(module, settings);
  }

  public static String provideWriteKey(AnalyticsModule module,
    a_2<ApiKeyProvider> settings) {
    return createWriteKey(module, settings.get());
  }

  public static String createWriteKey(AnalyticsModule module, ApiKeyProvider settings) {
    // provideWriteKey must return a non-null key, and its result goes through d_2.c first.
    return d_2.c(module.provideWriteKey(settings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideWriteKey(module, settings);
  }
}
