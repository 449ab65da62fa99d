/*
 * Builds an ArticleDownloadApi from three injected inputs: a Retrofit.Builder, an
 * OkHttpClient.Builder and a base-URL String. get() passes the stored module and providers to the
 * static provide. provide resolves the providers and hands the values to proxyProvide, which calls
 * NetworkModule.provideArticleDownloadApi. The class keeps no result, so every get() repeats the
 * whole chain.
 */
package app.di.providers2;

import and.audm.download.ArticleDownloadApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ArticleDownloadApiFactory implements dagger.internal.Factory<ArticleDownloadApi> {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final javax.inject.Provider<OkHttpClient.Builder> clientProvider;

  private final javax.inject.Provider<String> baseUrlProvider;

  public ArticleDownloadApiFactory(NetworkModule module,
      javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<OkHttpClient.Builder> clientProvider,
      javax.inject.Provider<String> baseUrlProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ArticleDownloadApi get() {
    return provide(module, retrofitBuilderProvider, clientProvider, baseUrlProvider);
  }

  public static ArticleDownloadApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<OkHttpClient.Builder> clientProvider,
      javax.inject.Provider<String> baseUrlProvider) {
    return new ArticleDownloadApiFactory(module, retrofitBuilderProvider, clientProvider, baseUrlProvider);
  }

  public static ArticleDownloadApi provide(NetworkModule module,
      javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<OkHttpClient.Builder> clientProvider,
      javax.inject.Provider<String> baseUrlProvider) {
    // Each provider is asked once per call, in the order retrofit builder, client builder, base
    // URL. Nothing is kept between calls, so whether builders are shared depends only on how those
    // providers are bound.
    return proxyProvide(module, retrofitBuilderProvider.get(), clientProvider.get(), baseUrlProvider.get());
  }

  public static ArticleDownloadApi proxyProvide(NetworkModule instance, Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder client, String baseUrl) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // get() never hands out a null ArticleDownloadApi.
    return dagger.internal.Preconditions.checkNotNull(instance.provideArticleDownloadApi(retrofitBuilder, client, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
