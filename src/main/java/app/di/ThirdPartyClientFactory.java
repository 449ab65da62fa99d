/*
 * Supplies a v3.a_2 value from AppModule.provideAppAsV3, given the Application from
 * applicationProvider. get() forwards to the static provideFromProvider, which resolves the
 * Application on every call and passes it to provideChecked. No result is stored, so repeated
 * get() calls reach the module each time.
 */
package app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThirdPartyClientFactory implements Factory<v3.a_2> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ThirdPartyClientFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public v3.a_2 get() {
    return provideFromProvider(module, applicationProvider);
  }

  public static ThirdPartyClientFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ThirdPartyClientFactory(module, applicationProvider);
  }

  public static v3.a_2 provideFromProvider(AppModule module,
      Provider<Application> applicationProvider) {
    return provideChecked(module, applicationProvider.get());
  }

  public static v3.a_2 provideChecked(AppModule module, Application application) {
    // A null from provideAppAsV3 raises NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(module.provideAppAsV3(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
