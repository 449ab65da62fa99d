/*
 * Supplies a Stoppable made by AppModule.provideAppAsWrapper from the Application resolved from
 * applicationProvider. get() forwards to the static provideFromProvider, which calls the provider
 * on each invocation and passes the Application to provideChecked. This class keeps no result
 * between calls.
 */
package app.di;

import android.app.Application;

import app.article.playback.Stoppable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigClientFactory implements Factory<Stoppable> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ConfigClientFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Stoppable get() {
    return provideFromProvider(module, applicationProvider);
  }

  public static ConfigClientFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ConfigClientFactory(module, applicationProvider);
  }

  public static Stoppable provideFromProvider(AppModule module,
      Provider<Application> applicationProvider) {
    return provideChecked(module, applicationProvider.get());
  }

  public static Stoppable provideChecked(AppModule module, Application application) {
    // If provideAppAsWrapper returns null, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideAppAsWrapper(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
