/*
 * Supplies a value of the same type that OkHttpClientFactory takes through its cacheProvider
 * field. The static provide and proxyProvide give the value without creating a factory instance.
 */
package app.di.providers2;

/**
 * No dependencies: every get() asks the module for a new okhttp3.logging.HttpLoggingInterceptor through
 * provideHttpLoggingInterceptor.
 */
public final class CacheFactory implements dagger.internal.Factory<okhttp3.logging.HttpLoggingInterceptor> {
  private final NetworkModule module;

  public CacheFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public okhttp3.logging.HttpLoggingInterceptor get() {
    return provide(module);
  }

  public static CacheFactory create(NetworkModule module) {
    return new CacheFactory(module);
  }

  public static okhttp3.logging.HttpLoggingInterceptor provide(NetworkModule module) {
    return proxyProvide(module);
  }

  /**
   * A null from the module becomes a NullPointerException with the message shown; it is never
   * passed on to the caller.
   */
  public static okhttp3.logging.HttpLoggingInterceptor proxyProvide(NetworkModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
