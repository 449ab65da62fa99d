/*
 * Supplies an Android Context by passing the Application from applicationProvider to
 * AppModule.provideAppContext, with a null result rejected. get() goes through the static
 * provideFromProvider, which resolves the provider and hands the Application to provideChecked.
 * Because those two are public static, a caller can build the value without an instance.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlternateContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AlternateContextFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideFromProvider(module, applicationProvider);
  }

  public static AlternateContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AlternateContextFactory(module, applicationProvider);
  }

  public static Context provideFromProvider(AppModule module,
      Provider<Application> applicationProvider) {
    return provideChecked(module, applicationProvider.get());
  }

  public static Context provideChecked(AppModule module, Application application) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so a caller never receives null from here.
    return Preconditions.checkNotNull(module.provideAppContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
