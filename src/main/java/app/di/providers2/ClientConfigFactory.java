/*
 * Exposes NetworkModule.provideOkHttpBuilder as a Dagger Factory. The static create, provide and
 * proxyProvide methods each forward to the next, and the chain ends in a null check.
 */
package app.di.providers2;

import okhttp3.OkHttpClient;

/**
 * Dependency-free source of the OkHttpClient.Builder builder from provideOkHttpBuilder; each get() calls the
 * module again.
 */
public final class ClientConfigFactory implements dagger.internal.Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  public ClientConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provide(module);
  }

  public static ClientConfigFactory create(NetworkModule module) {
    return new ClientConfigFactory(module);
  }

  public static OkHttpClient.Builder provide(NetworkModule module) {
    return proxyProvide(module);
  }

  /**
   * checkNotNull rejects a null builder with a NullPointerException, so consumers can call builder
   * methods without checking for null first.
   */
  public static OkHttpClient.Builder proxyProvide(NetworkModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
