package app.di.providers2;

import and.audm.onboarding_libs.audm_backend.SubscriptionApi;

import retrofit2.u_2;

/**
 * Unlike the other API factories, this one takes no client provider: only the builder and base URL
 * reach the module.
 */
public final class SubscriptionApiFactory implements jd.b_2<SubscriptionApi> {
  private final NetworkModule module;

  private final xe.a_2<u_2.b_2> retrofitBuilderProvider;

  private final xe.a_2<String> baseUrlProvider;

  public SubscriptionApiFactory(NetworkModule module,
      xe.a_2<u_2.b_2> retrofitBuilderProvider, xe.a_2<String> baseUrlProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public SubscriptionApi get() {
    return provide(module, retrofitBuilderProvider, baseUrlProvider);
  }

  public static SubscriptionApiFactory create(NetworkModule module,
      xe.a_2<u_2.b_2> retrofitBuilderProvider, xe.a_2<String> baseUrlProvider) {
    return new SubscriptionApiFactory(module, retrofitBuilderProvider, baseUrlProvider);
  }

  public static SubscriptionApi provide(NetworkModule module,
      xe.a_2<u_2.b_2> retrofitBuilderProvider, xe.a_2<String> baseUrlProvider) {
    // Builder is resolved before base URL on each call.
    return proxyProvide(module, retrofitBuilderProvider.get(), baseUrlProvider.get());
  }

  public static SubscriptionApi proxyProvide(NetworkModule instance, u_2.b_2 retrofitBuilder,
      String baseUrl) {
    return jd.d_2.c(instance.provideSubscriptionApi(retrofitBuilder, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
