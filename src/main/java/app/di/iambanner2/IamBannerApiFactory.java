/*
 * Builds the IamBannerApi binding for Dagger by handing a Retrofit.Builder and a base URL string
 * to IamBannerModule.provideIamBannerApi. Each get call pulls both values fresh from their
 * providers. create, provideInstance and the proxy method let callers build the factory, resolve
 * through providers, or pass values already resolved. All three paths end in the same null check.
 */
package app.di.iambanner2;

import and.audm.iam_banner.model.IamBannerApi;
import retrofit2.Retrofit;

public final class IamBannerApiFactory implements dagger.internal.Factory<IamBannerApi> {
  private final IamBannerModule module;

  private final javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final javax.inject.Provider<String> baseUrlProvider;

  public IamBannerApiFactory(IamBannerModule module, javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider,
      javax.inject.Provider<String> baseUrlProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static IamBannerApiFactory create(IamBannerModule module,
      javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<String> baseUrlProvider) {
    return new IamBannerApiFactory(module, retrofitBuilderProvider, baseUrlProvider);
  }

  public static IamBannerApi provideInstance(IamBannerModule module,
      javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<String> baseUrlProvider) {
    // Both providers are resolved here, once per call, so whether the builder or URL is shared
    // between calls is up to those providers, not this factory.
    return proxyProvideIamBannerApi(module, retrofitBuilderProvider.get(), baseUrlProvider.get());
  }

  public static IamBannerApi proxyProvideIamBannerApi(IamBannerModule instance,
      Retrofit.Builder retrofitBuilder, String baseUrl) {
    // If provideIamBannerApi returns null, checkNotNull throws a NullPointerException with this
    // message rather than passing null on to the injection site.
    return dagger.internal.Preconditions.checkNotNull(instance.provideIamBannerApi(retrofitBuilder, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IamBannerApi get() {
    return provideInstance(module, retrofitBuilderProvider, baseUrlProvider);
  }
}
