/*
 * Produces an OkHttpClient.Builder by passing an upstream builder and three more inputs to
 * NetworkModule.addDebugInterceptors. get() delegates to the static provide, which resolves each
 * provider once. provide then calls proxyProvide, which invokes the module and rejects null. No
 * state is kept between calls.
 */
package app.di.providers2;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import app.config.BuildInfo;

import okhttp3.OkHttpClient;

/**
 * Takes a client builder from another provider and passes it to addDebugInterceptors, together
 * with the okhttp3.logging.HttpLoggingInterceptor value, the Stetho interceptor and BuildInfo.
 */
public final class OkHttpClientFactory implements dagger.internal.Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  /**
   * Its type equals this factory's output. It must therefore be bound to a different source, or
   * get() would call itself without end.
   */
  private final javax.inject.Provider<OkHttpClient.Builder> clientProvider;

  /**
   * Supplies the okhttp3.logging.HttpLoggingInterceptor given to addDebugInterceptors as its
   * second argument; it is named cache throughout this class.
   */
  private final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> cacheProvider;

  private final javax.inject.Provider<StethoInterceptor> interceptorProvider;

  /**
   * Supplies the BuildInfo passed last to addDebugInterceptors, although the field and parameter
   * are named retryPolicy.
   */
  private final javax.inject.Provider<BuildInfo> retryPolicyProvider;

  public OkHttpClientFactory(NetworkModule module, javax.inject.Provider<OkHttpClient.Builder> clientProvider,
      javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> cacheProvider, javax.inject.Provider<StethoInterceptor> interceptorProvider,
      javax.inject.Provider<BuildInfo> retryPolicyProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
    this.retryPolicyProvider = retryPolicyProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provide(module, clientProvider, cacheProvider, interceptorProvider, retryPolicyProvider);
  }

  public static OkHttpClientFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient.Builder> clientProvider, javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> cacheProvider,
      javax.inject.Provider<StethoInterceptor> interceptorProvider,
      javax.inject.Provider<BuildInfo> retryPolicyProvider) {
    return new OkHttpClientFactory(module, clientProvider, cacheProvider, interceptorProvider, retryPolicyProvider);
  }

  public static OkHttpClient.Builder provide(NetworkModule module, javax.inject.Provider<OkHttpClient.Builder> clientProvider,
      javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> cacheProvider, javax.inject.Provider<StethoInterceptor> interceptorProvider,
      javax.inject.Provider<BuildInfo> retryPolicyProvider) {
    // All four providers are resolved in argument order before the module runs. A provider that
    // throws stops the call before addDebugInterceptors is reached.
    return proxyProvide(module, clientProvider.get(), cacheProvider.get(), interceptorProvider.get(), retryPolicyProvider.get());
  }

  public static OkHttpClient.Builder proxyProvide(NetworkModule instance, OkHttpClient.Builder client,
      okhttp3.logging.HttpLoggingInterceptor cache, StethoInterceptor interceptor, BuildInfo retryPolicy) {
    // The module decides whether the returned builder is the same object as client; this line only
    // guarantees the result is non-null.
    return dagger.internal.Preconditions.checkNotNull(instance.addDebugInterceptors(client, cache, interceptor, retryPolicy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
