/*
 * Supplies a Context from AppModule.provideContext, given the Application resolved from
 * applicationProvider. Its shape matches AlternateContextFactory, which calls provideAppContext
 * instead, so the two differ only in the module method they reach. get() delegates to the static
 * provideFromProvider, which then calls provideChecked.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationContextFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideFromProvider(module, applicationProvider);
  }

  public static ApplicationContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationContextFactory(module, applicationProvider);
  }

  public static Context provideFromProvider(AppModule module,
      Provider<Application> applicationProvider) {
    return provideChecked(module, applicationProvider.get());
  }

  public static Context provideChecked(AppModule module, Application application) {
    // A null result from provideContext is replaced by a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
