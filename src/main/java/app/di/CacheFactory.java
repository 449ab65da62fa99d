/*
 * Its output type is the one ImageLoaderFactory asks for, and its input type is the one
 * NetworkClientFactory produces. get() runs provideFromProvider and then provideChecked. No field
 * keeps a built downloader, so each get() calls the module again.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies com.squareup.picasso.OkHttp3Downloader from AppModule.providePicassoDownloader, built over an okhttp3.OkHttpClient.
 */
public final class CacheFactory implements Factory<com.squareup.picasso.OkHttp3Downloader> {
  private final AppModule module;

  private final Provider<okhttp3.OkHttpClient> inputProvider;

  public CacheFactory(AppModule module, Provider<okhttp3.OkHttpClient> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public com.squareup.picasso.OkHttp3Downloader get() {
    return provideFromProvider(module, inputProvider);
  }

  public static CacheFactory create(AppModule module, Provider<okhttp3.OkHttpClient> inputProvider) {
    return new CacheFactory(module, inputProvider);
  }

  public static com.squareup.picasso.OkHttp3Downloader provideFromProvider(AppModule module, Provider<okhttp3.OkHttpClient> inputProvider) {
    // The okhttp3.OkHttpClient input is fetched from its provider on each call.
    return provideChecked(module, inputProvider.get());
  }

  public static com.squareup.picasso.OkHttp3Downloader provideChecked(AppModule module, okhttp3.OkHttpClient input) {
    // A null from providePicassoDownloader leads to NullPointerException with this message; the
    // client argument itself is passed on without a check.
    return Preconditions.checkNotNull(module.providePicassoDownloader(input), "Cannot return null from a non-@Nullable @Provides method");
  }
}
