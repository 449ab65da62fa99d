package app.di.providers2;

import and.audm.cloudfront.CloudfrontCookieApi;

import hg.z_2;

import retrofit2.u_2;

/**
 * Each get() resolves builder, base URL and client in that order and asks the module for a fresh
 * API; none is cached here.
 */
public final class CloudfrontCookieApiFactory implements jd.b_2<CloudfrontCookieApi> {
  private final NetworkModule module;

  private final xe.a_2<u_2.b_2> retrofitProvider;

  private final xe.a_2<String> baseUrlProvider;

  private final xe.a_2<z_2.a_2> clientProvider;

  public CloudfrontCookieApiFactory(NetworkModule module, xe.a_2<u_2.b_2> retrofitProvider,
      xe.a_2<String> baseUrlProvider, xe.a_2<z_2.a_2> clientProvider) {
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
      xe.a_2<u_2.b_2> retrofitProvider, xe.a_2<String> baseUrlProvider,
      xe.a_2<z_2.a_2> clientProvider) {
    return new CloudfrontCookieApiFactory(module, retrofitProvider, baseUrlProvider, clientProvider);
  }

  public static CloudfrontCookieApi provide(NetworkModule module,
      xe.a_2<u_2.b_2> retrofitProvider, xe.a_2<String> baseUrlProvider,
      xe.a_2<z_2.a_2> clientProvider) {
    return proxyProvide(module, retrofitProvider.get(), baseUrlProvider.get(), clientProvider.get());
  }

  /**
   * Base URL comes before client here; ArticleDownloadApiFactory takes them the other way round.
   */
  public static CloudfrontCookieApi proxyProvide(NetworkModule instance, u_2.b_2 retrofit,
      String baseUrl, z_2.a_2 client) {
    return jd.d_2.c(instance.provideCloudfrontCookieApi(retrofit, baseUrl, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
