package app.di.iambanner2;

import and.audm.iam_banner.model.IamBannerApi;
import retrofit2.u_2;

/**
 * Provides IamBannerApi through IamBannerModule; it holds only providers, so nothing is built
 * until get() runs.
 */
public final class IamBannerApiFactory implements jd.b_2<IamBannerApi> {
  private final IamBannerModule module;

  private final xe.a_2<u_2.b_2> retrofitBuilderProvider;

  private final xe.a_2<String> baseUrlProvider;

  public IamBannerApiFactory(IamBannerModule module, xe.a_2<u_2.b_2> retrofitBuilderProvider,
      xe.a_2<String> baseUrlProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static IamBannerApiFactory create(IamBannerModule module,
      xe.a_2<u_2.b_2> retrofitBuilderProvider, xe.a_2<String> baseUrlProvider) {
    return new IamBannerApiFactory(module, retrofitBuilderProvider, baseUrlProvider);
  }

  public static IamBannerApi provideInstance(IamBannerModule module,
      xe.a_2<u_2.b_2> retrofitBuilderProvider, xe.a_2<String> baseUrlProvider) {
    // Both providers are queried again on every call, and this class keeps no built instance.
    return proxyProvideIamBannerApi(module, retrofitBuilderProvider.get(), baseUrlProvider.get());
  }

  public static IamBannerApi proxyProvideIamBannerApi(IamBannerModule instance,
      u_2.b_2 retrofitBuilder, String baseUrl) {
    return jd.d_2.c(instance.provideIamBannerApi(retrofitBuilder, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IamBannerApi get() {
    // Each get() asks the module anew; any reuse of the result rests with the module or the
    // caller.
    return provideInstance(module, retrofitBuilderProvider, baseUrlProvider);
  }
}
