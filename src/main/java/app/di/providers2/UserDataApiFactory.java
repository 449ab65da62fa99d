/*
 * Builds a UserDataApi from a Retrofit.Builder, a base-URL String and an OkHttpClient.Builder
 * drawn from injected providers. get() forwards the stored module and providers to the static
 * provide, which resolves them. provide then calls proxyProvide, which invokes
 * NetworkModule.provideUserDataApi and null-checks the result. No value is kept, so each get()
 * repeats the chain.
 */
package app.di.providers2;

import and.audm.articledownloader.model.UserDataApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UserDataApiFactory implements dagger.internal.Factory<UserDataApi> {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final javax.inject.Provider<String> baseUrlProvider;

  private final javax.inject.Provider<OkHttpClient.Builder> clientProvider;

  public UserDataApiFactory(NetworkModule module, javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider,
      javax.inject.Provider<String> baseUrlProvider, javax.inject.Provider<OkHttpClient.Builder> clientProvider) {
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
      javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<String> baseUrlProvider,
      javax.inject.Provider<OkHttpClient.Builder> clientProvider) {
    return new UserDataApiFactory(module, retrofitBuilderProvider, baseUrlProvider, clientProvider);
  }

  public static UserDataApi provide(NetworkModule module, javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider,
      javax.inject.Provider<String> baseUrlProvider, javax.inject.Provider<OkHttpClient.Builder> clientProvider) {
    // Each provider is asked once, in the order retrofit builder, base URL, client, matching the
    // parameters of proxyProvide.
    return proxyProvide(module, retrofitBuilderProvider.get(), baseUrlProvider.get(), clientProvider.get());
  }

  public static UserDataApi proxyProvide(NetworkModule instance, Retrofit.Builder retrofitBuilder,
      String baseUrl, OkHttpClient.Builder client) {
    // A null from the module raises NullPointerException here instead of reaching whoever injects
    // UserDataApi.
    return dagger.internal.Preconditions.checkNotNull(instance.provideUserDataApi(retrofitBuilder, baseUrl, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
