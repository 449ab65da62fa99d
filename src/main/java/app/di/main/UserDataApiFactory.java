package app.di.main;

import and.audm.articledownloader.model.UserDataApi;
import hg.z_2;
import retrofit2.u_2;

/**
 * Provides UserDataApi through MainModule from a retrofit builder, a base URL and a converter
 * factory.
 */
public final class UserDataApiFactory implements jd.b_2<UserDataApi> {
  private final MainModule module;

  private final xe.a_2<u_2.b_2> retrofitBuilderProvider;

  private final xe.a_2<String> baseUrlProvider;

  private final xe.a_2<z_2.a_2> converterFactoryProvider;

  public UserDataApiFactory(MainModule module, xe.a_2<u_2.b_2> retrofitBuilderProvider,
      xe.a_2<String> baseUrlProvider, xe.a_2<z_2.a_2> converterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  public static UserDataApiFactory create(MainModule module,
      xe.a_2<u_2.b_2> retrofitBuilderProvider, xe.a_2<String> baseUrlProvider,
      xe.a_2<z_2.a_2> converterFactoryProvider) {
    return new UserDataApiFactory(module, retrofitBuilderProvider, baseUrlProvider, converterFactoryProvider);
  }

  public static UserDataApi provideInstance(MainModule module,
      xe.a_2<u_2.b_2> retrofitBuilderProvider, xe.a_2<String> baseUrlProvider,
      xe.a_2<z_2.a_2> converterFactoryProvider) {
    // All three providers are queried again on each call, in builder, URL, converter order, and
    // this class keeps no built instance.
    return proxyProvideUserDataApi(module, retrofitBuilderProvider.get(), baseUrlProvider.get(), converterFactoryProvider.get());
  }

  public static UserDataApi proxyProvideUserDataApi(MainModule instance,
      u_2.b_2 retrofitBuilder, String baseUrl, z_2.a_2 converterFactory) {
    // The arguments are passed straight through in the same order that provideUserDataApi declares
    // them.
    return jd.d_2.c(instance.provideUserDataApi(retrofitBuilder, baseUrl, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserDataApi get() {
    // Each get() asks the module anew; any reuse rests with the module or the caller.
    return provideInstance(module, retrofitBuilderProvider, baseUrlProvider, converterFactoryProvider);
  }
}
