/*
 * Supplies an Intent from AppModule.provideNowPlayingIntent, using the Application resolved from
 * applicationProvider. get() delegates to the static provideFromProvider, which fetches the
 * Application on each call and hands it to provideChecked. No Intent is stored here, so each get()
 * asks the module again.
 */
package app.di;

import android.app.Application;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IntentFactory implements Factory<Intent> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public IntentFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Intent get() {
    return provideFromProvider(module, applicationProvider);
  }

  public static IntentFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new IntentFactory(module, applicationProvider);
  }

  public static Intent provideFromProvider(AppModule module,
      Provider<Application> applicationProvider) {
    return provideChecked(module, applicationProvider.get());
  }

  public static Intent provideChecked(AppModule module, Application application) {
    // A null Intent from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideNowPlayingIntent(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
