/*
 * Supplies BuildInfo from AppModule.provideStoragePermission, which takes no arguments, so there
 * is no provider to resolve. Both get() and provideFromProvider lead to provideChecked, which
 * rejects a null result with NullPointerException.
 */
package app.di;

import app.config.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExternalServiceFactory implements Factory<BuildInfo> {
  private final AppModule module;

  public ExternalServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BuildInfo get() {
    return provideFromProvider(module);
  }

  public static ExternalServiceFactory create(AppModule module) {
    return new ExternalServiceFactory(module);
  }

  public static BuildInfo provideFromProvider(AppModule module) {
    return provideChecked(module);
  }

  public static BuildInfo provideChecked(AppModule module) {
    return Preconditions.checkNotNull(module.provideStoragePermission(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
