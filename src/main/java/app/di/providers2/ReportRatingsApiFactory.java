package app.di.providers2;

import and.audm.request_rating.model.network.ReportRatingsApi;

import hg.z_2;

import retrofit2.u_2;

/**
 * Each get() resolves builder, base URL and client once and asks the module for a new
 * ReportRatingsApi; nothing is cached.
 */
public final class ReportRatingsApiFactory implements jd.b_2<ReportRatingsApi> {
  private final NetworkModule module;

  private final xe.a_2<u_2.b_2> retrofitBuilderProvider;

  private final xe.a_2<String> baseUrlProvider;

  private final xe.a_2<z_2.a_2> clientProvider;

  public ReportRatingsApiFactory(NetworkModule module, xe.a_2<u_2.b_2> retrofitBuilderProvider,
      xe.a_2<String> baseUrlProvider, xe.a_2<z_2.a_2> clientProvider) {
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
      xe.a_2<u_2.b_2> retrofitBuilderProvider, xe.a_2<String> baseUrlProvider,
      xe.a_2<z_2.a_2> clientProvider) {
    return new ReportRatingsApiFactory(module, retrofitBuilderProvider, baseUrlProvider, clientProvider);
  }

  public static ReportRatingsApi provide(NetworkModule module,
      xe.a_2<u_2.b_2> retrofitBuilderProvider, xe.a_2<String> baseUrlProvider,
      xe.a_2<z_2.a_2> clientProvider) {
    return proxyProvide(module, retrofitBuilderProvider.get(), baseUrlProvider.get(), clientProvider.get());
  }

  /**
   * Argument order is builder, base URL, client. This matches the cookie factory but not
   * ArticleDownloadApiFactory.
   */
  public static ReportRatingsApi proxyProvide(NetworkModule instance, u_2.b_2 retrofitBuilder,
      String baseUrl, z_2.a_2 client) {
    return jd.d_2.c(instance.provideReportRatingsApi(retrofitBuilder, baseUrl, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
