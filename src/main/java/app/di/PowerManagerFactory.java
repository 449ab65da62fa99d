/*
 * Supplies the PowerManager from AppModule.providePowerManager, given the Application taken from
 * applicationProvider. get() calls the static provideFromProvider, which resolves the Application
 * on each call and passes it to provideChecked. WakeLockFactory consumes a provider of the same
 * PowerManager type produced here.
 */
package app.di;

import android.app.Application;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PowerManagerFactory implements Factory<PowerManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public PowerManagerFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PowerManager get() {
    return provideFromProvider(module, applicationProvider);
  }

  public static PowerManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new PowerManagerFactory(module, applicationProvider);
  }

  public static PowerManager provideFromProvider(AppModule module,
      Provider<Application> applicationProvider) {
    return provideChecked(module, applicationProvider.get());
  }

  public static PowerManager provideChecked(AppModule module, Application application) {
    // A null PowerManager from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePowerManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
