/*
 * Builds a CloudfrontCookieApi from three providers: a Retrofit.Builder, a base-URL String and an
 * OkHttpClient.Builder. Their values go to NetworkModule.provideCloudfrontCookieApi. get()
 * forwards its fields to the static provide, which resolves the providers. provide then calls
 * proxyProvide, which invokes the module and null-checks the result. Nothing is cached, so each
 * get() runs the full chain.
 */
package app.di.providers2;

import and.audm.cloudfront.CloudfrontCookieApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CloudfrontCookieApiFactory implements dagger.internal.Factory<CloudfrontCookieApi> {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit.Builder> retrofitProvider;

  private final javax.inject.Provider<String> baseUrlProvider;

  private final javax.inject.Provider<OkHttpClient.Builder> clientProvider;

  public CloudfrontCookieApiFactory(NetworkModule module, javax.inject.Provider<Retrofit.Builder> retrofitProvider,
      javax.inject.Provider<String> baseUrlProvider, javax.inject.Provider<OkHttpClient.Builder> clientProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public CloudfrontCookieApi get() {
    return provide(module, retrofitProvider, baseUrlProvider, clientProvider);
  }

  public static CloudfrontCookieApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit.Builder> retrofitProvider, javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<OkHttpClient.Builder> clientProvider) {
    return new CloudfrontCookieApiFactory(module, retrofitProvider, baseUrlProvider, clientProvider);
  }

  public static CloudfrontCookieApi provide(NetworkModule module,
      javax.inject.Provider<Retrofit.Builder> retrofitProvider, javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<OkHttpClient.Builder> clientProvider) {
    // Every provider is resolved exactly once per call, in this order. The String sits between the
    // two builders, matching the parameter order of proxyProvide and of the module method.
    return proxyProvide(module, retrofitProvider.get(), baseUrlProvider.get(), clientProvider.get());
  }

  public static CloudfrontCookieApi proxyProvide(NetworkModule instance, Retrofit.Builder retrofit,
      String baseUrl, OkHttpClient.Builder client) {
    // A null from the module raises NullPointerException here, so it never reaches the injection
    // site.
    return dagger.internal.Preconditions.checkNotNull(instance.provideCloudfrontCookieApi(retrofit, baseUrl, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
