package app.di.providers2;

import and.audm.download.ArticleDownloadApi;

import hg.z_2;

import retrofit2.u_2;

/**
 * get() delegates to static provide, which resolves the three providers once per call and passes
 * the values on. No result is kept here.
 */
public final class ArticleDownloadApiFactory implements jd.b_2<ArticleDownloadApi> {
  private final NetworkModule module;

  private final xe.a_2<u_2.b_2> retrofitBuilderProvider;

  private final xe.a_2<z_2.a_2> clientProvider;

  private final xe.a_2<String> baseUrlProvider;

  public ArticleDownloadApiFactory(NetworkModule module,
      xe.a_2<u_2.b_2> retrofitBuilderProvider, xe.a_2<z_2.a_2> clientProvider,
      xe.a_2<String> baseUrlProvider) {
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
      xe.a_2<u_2.b_2> retrofitBuilderProvider, xe.a_2<z_2.a_2> clientProvider,
      xe.a_2<String> baseUrlProvider) {
    return new ArticleDownloadApiFactory(module, retrofitBuilderProvider, clientProvider, baseUrlProvider);
  }

  public static ArticleDownloadApi provide(NetworkModule module,
      xe.a_2<u_2.b_2> retrofitBuilderProvider, xe.a_2<z_2.a_2> clientProvider,
      xe.a_2<String> baseUrlProvider) {
    return proxyProvide(module, retrofitBuilderProvider.get(), clientProvider.get(), baseUrlProvider.get());
  }

  /**
   * Argument order is builder, client, base URL. The cookie and ratings factories take the base
   * URL before the client.
   */
  public static ArticleDownloadApi proxyProvide(NetworkModule instance, u_2.b_2 retrofitBuilder,
      z_2.a_2 client, String baseUrl) {
    return jd.d_2.c(instance.provideArticleDownloadApi(retrofitBuilder, client, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
