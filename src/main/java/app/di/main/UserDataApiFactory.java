/*
 * Supplies a UserDataApi for Dagger by passing three values to MainModule.provideUserDataApi: a
 * Retrofit.Builder, a base URL string and an OkHttpClient.Builder. Each value comes from its own
 * provider, which is resolved on every get. create builds the factory from the module and
 * providers. provideInstance resolves the providers, and the proxy method calls the module and
 * null-checks the result.
 */
package app.di.main;

import and.audm.articledownloader.model.UserDataApi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class UserDataApiFactory implements dagger.internal.Factory<UserDataApi> {
  private final MainModule module;

  private final javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final javax.inject.Provider<String> baseUrlProvider;

  /**
   * Despite its name, this provider yields an OkHttpClient.Builder, which is passed to the module
   * as its third argument.
   */
  private final javax.inject.Provider<OkHttpClient.Builder> converterFactoryProvider;

  public UserDataApiFactory(MainModule module, javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider,
      javax.inject.Provider<String> baseUrlProvider, javax.inject.Provider<OkHttpClient.Builder> converterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  public static UserDataApiFactory create(MainModule module,
      javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<OkHttpClient.Builder> converterFactoryProvider) {
    return new UserDataApiFactory(module, retrofitBuilderProvider, baseUrlProvider, converterFactoryProvider);
  }

  public static UserDataApi provideInstance(MainModule module,
      javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<OkHttpClient.Builder> converterFactoryProvider) {
    // Java evaluates arguments left to right, so the providers are queried in this order: Retrofit
    // builder, base URL, then OkHttpClient builder. That order matters only if the providers have
    // side effects on one another.
    return proxyProvideUserDataApi(module, retrofitBuilderProvider.get(), baseUrlProvider.get(), converterFactoryProvider.get());
  }

  public static UserDataApi proxyProvideUserDataApi(MainModule instance,
      Retrofit.Builder retrofitBuilder, String baseUrl, OkHttpClient.Builder converterFactory) {
    // checkNotNull throws NullPointerException with this message when provideUserDataApi returns
    // null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideUserDataApi(retrofitBuilder, baseUrl, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserDataApi get() {
    return provideInstance(module, retrofitBuilderProvider, baseUrlProvider, converterFactoryProvider);
  }
}
