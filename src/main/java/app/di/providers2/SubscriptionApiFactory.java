/*
 * Builds a SubscriptionApi from only two providers, a Retrofit.Builder and a base-URL String, with
 * no OkHttpClient.Builder input. get() forwards to the static provide, which resolves both
 * providers and calls proxyProvide. proxyProvide invokes NetworkModule.provideSubscriptionApi and
 * rejects a null result.
 */
package app.di.providers2;

import and.audm.onboarding_libs.audm_backend.SubscriptionApi;

import retrofit2.Retrofit;

public final class SubscriptionApiFactory implements dagger.internal.Factory<SubscriptionApi> {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final javax.inject.Provider<String> baseUrlProvider;

  public SubscriptionApiFactory(NetworkModule module,
      javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<String> baseUrlProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public SubscriptionApi get() {
    return provide(module, retrofitBuilderProvider, baseUrlProvider);
  }

  public static SubscriptionApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<String> baseUrlProvider) {
    return new SubscriptionApiFactory(module, retrofitBuilderProvider, baseUrlProvider);
  }

  public static SubscriptionApi provide(NetworkModule module,
      javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<String> baseUrlProvider) {
    // Both providers are resolved on every call, in argument order, so no builder or URL is cached
    // here.
    return proxyProvide(module, retrofitBuilderProvider.get(), baseUrlProvider.get());
  }

  public static SubscriptionApi proxyProvide(NetworkModule instance, Retrofit.Builder retrofitBuilder,
      String baseUrl) {
    // A null SubscriptionApi from the module makes checkNotNull throw NullPointerException with
    // the message shown.
    return dagger.internal.Preconditions.checkNotNull(instance.provideSubscriptionApi(retrofitBuilder, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
