package app.di.providers2;

import and.audm.articledownloader.model.UserDataApi;

import hg.z_2;

import retrofit2.u_2;

/**
 * Each get() resolves builder, base URL and client once and asks the module for a new UserDataApi;
 * none is cached here.
 */
public final class UserDataApiFactory implements jd.b_2<UserDataApi> {
  private final NetworkModule module;

  private final xe.a_2<u_2.b_2> retrofitBuilderProvider;

  private final xe.a_2<String> baseUrlProvider;

  private final xe.a_2<z_2.a_2> clientProvider;

  public UserDataApiFactory(NetworkModule module, xe.a_2<u_2.b_2> retrofitBuilderProvider,
      xe.a_2<String> baseUrlProvider, xe.a_2<z_2.a_2> clientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public UserDataApi get() {
    return provide(module, retrofitBuilderProvider, baseUrlProvider, clientProvider);
  }

  public static UserDataApiFactory create(NetworkModule module,
      xe.a_2<u_2.b_2> retrofitBuilderProvider, xe.a_2<String> baseUrlProvider,
      xe.a_2<z_2.a_2> clientProvider) {
    return new UserDataApiFactory(module, retrofitBuilderProvider, baseUrlProvider, clientProvider);
  }

  public static UserDataApi provide(NetworkModule module, xe.a_2<u_2.b_2> retrofitBuilderProvider,
      xe.a_2<String> baseUrlProvider, xe.a_2<z_2.a_2> clientProvider) {
    return proxyProvide(module, retrofitBuilderProvider.get(), baseUrlProvider.get(), clientProvider.get());
  }

  /**
   * Same argument order as ReportRatingsApiFactory: builder, base URL, client.
   */
  public static UserDataApi proxyProvide(NetworkModule instance, u_2.b_2 retrofitBuilder,
      String baseUrl, z_2.a_2 client) {
    return jd.d_2.c(instance.provideUserDataApi(retrofitBuilder, baseUrl, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
