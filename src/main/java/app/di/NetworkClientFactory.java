/*
 * Its output type is the input CacheFactory asks for, so when these factories are wired together
 * the chain runs from CookieStorage to OkHttpClient to OkHttp3Downloader to Picasso. get() runs
 * provideFromProvider and then provideChecked, which rejects a null client.
 */
package app.di;

import app.cookie.CookieStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies okhttp3.OkHttpClient from AppModule.provideHttpClient, given the CookieStorage.
 */
public final class NetworkClientFactory implements Factory<okhttp3.OkHttpClient> {
  private final AppModule module;

  private final Provider<CookieStorage> clientProvider;

  public NetworkClientFactory(AppModule module, Provider<CookieStorage> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    return provideFromProvider(module, clientProvider);
  }

  public static NetworkClientFactory create(AppModule module,
      Provider<CookieStorage> clientProvider) {
    return new NetworkClientFactory(module, clientProvider);
  }

  public static okhttp3.OkHttpClient provideFromProvider(AppModule module,
      Provider<CookieStorage> clientProvider) {
    // The CookieStorage is resolved per call, and this factory keeps no built okhttp3.OkHttpClient.
    return provideChecked(module, clientProvider.get());
  }

  public static okhttp3.OkHttpClient provideChecked(AppModule module, CookieStorage client) {
    // A null from provideHttpClient throws NullPointerException with this message; the
    // CookieStorage argument is not checked here.
    return Preconditions.checkNotNull(module.provideHttpClient(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
