package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies gd.s_2 from AppModule.providePicassoDownloader, built over an hg.z_2.
 */
public final class CacheFactory implements Factory<gd.s_2> {
  private final AppModule module;

  private final Provider<hg.z_2> inputProvider;

  public CacheFactory(AppModule module, Provider<hg.z_2> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public gd.s_2 get() {
    return provideFromProvider(module, inputProvider);
  }

  public static CacheFactory create(AppModule module, Provider<hg.z_2> inputProvider) {
    return new CacheFactory(module, inputProvider);
  }

  public static gd.s_2 provideFromProvider(AppModule module, Provider<hg.z_2> inputProvider) {
    // The hg.z_2 input is fetched from its provider on each call.
    return provideChecked(module, inputProvider.get());
  }

  public static gd.s_2 provideChecked(AppModule module, hg.z_2 input) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.providePicassoDownloader(input), "Cannot return null from a non-@Nullable @Provides method");
  }
}
