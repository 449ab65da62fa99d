/*
 * Builds a ReportRatingsApi from a Retrofit.Builder, a base-URL String and an
 * OkHttpClient.Builder, each taken from an injected provider. get() passes the stored module and
 * providers to the static provide, which resolves them. provide then calls proxyProvide, which
 * invokes NetworkModule.provideReportRatingsApi and null-checks the result. Nothing is cached, so
 * each get() asks every provider and the module again.
 */
package app.di.providers2;

import and.audm.request_rating.model.network.ReportRatingsApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ReportRatingsApiFactory implements dagger.internal.Factory<ReportRatingsApi> {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final javax.inject.Provider<String> baseUrlProvider;

  private final javax.inject.Provider<OkHttpClient.Builder> clientProvider;

  public ReportRatingsApiFactory(NetworkModule module, javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider,
      javax.inject.Provider<String> baseUrlProvider, javax.inject.Provider<OkHttpClient.Builder> clientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ReportRatingsApi get() {
    return provide(module, retrofitBuilderProvider, baseUrlProvider, clientProvider);
  }

  public static ReportRatingsApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<OkHttpClient.Builder> clientProvider) {
    return new ReportRatingsApiFactory(module, retrofitBuilderProvider, baseUrlProvider, clientProvider);
  }

  public static ReportRatingsApi provide(NetworkModule module,
      javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<OkHttpClient.Builder> clientProvider) {
    // Providers are read once each, in the order retrofit builder, base URL, client. This matches
    // the parameter order of proxyProvide, with the String between the two builders.
    return proxyProvide(module, retrofitBuilderProvider.get(), baseUrlProvider.get(), clientProvider.get());
  }

  public static ReportRatingsApi proxyProvide(NetworkModule instance, Retrofit.Builder retrofitBuilder,
      String baseUrl, OkHttpClient.Builder client) {
    // A null from the module becomes a NullPointerException with this message, so injected
    // ReportRatingsApi values are never null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideReportRatingsApi(retrofitBuilder, baseUrl, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
