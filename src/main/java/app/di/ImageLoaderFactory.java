/*
 * Builds Picasso from two inputs, each held as a provider. get() forwards to provideFromProvider,
 * which resolves both providers and passes the results to provideChecked. No field caches a
 * result, so every get() builds through the module again. The downloader provider's type matches
 * what CacheFactory produces.
 */
package app.di;

import android.app.Application;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Picasso built by AppModule.providePicasso from the Application and a com.squareup.picasso.OkHttp3Downloader.
 */
public final class ImageLoaderFactory implements Factory<Picasso> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<com.squareup.picasso.OkHttp3Downloader> dependencyProvider;

  public ImageLoaderFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<com.squareup.picasso.OkHttp3Downloader> dependencyProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Picasso get() {
    return provideFromProvider(module, applicationProvider, dependencyProvider);
  }

  public static ImageLoaderFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<com.squareup.picasso.OkHttp3Downloader> dependencyProvider) {
    return new ImageLoaderFactory(module, applicationProvider, dependencyProvider);
  }

  public static Picasso provideFromProvider(AppModule module,
      Provider<Application> applicationProvider, Provider<com.squareup.picasso.OkHttp3Downloader> dependencyProvider) {
    // Both providers are resolved on every call, the Application before com.squareup.picasso.OkHttp3Downloader, since Java
    // evaluates arguments left to right.
    return provideChecked(module, applicationProvider.get(), dependencyProvider.get());
  }

  public static Picasso provideChecked(AppModule module, Application application,
      com.squareup.picasso.OkHttp3Downloader dependency) {
    // Either argument may be anything the providers gave, including null; only the value returned
    // by providePicasso is checked, raising NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePicasso(application, dependency), "Cannot return null from a non-@Nullable @Provides method");
  }
}
