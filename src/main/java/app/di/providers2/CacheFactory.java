package app.di.providers2;

/**
 * No dependencies: every get() asks the module for a new wg.a_2 through
 * provideHttpLoggingInterceptor.
 */
public final class CacheFactory implements jd.b_2<wg.a_2> {
  private final NetworkModule module;

  public CacheFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public wg.a_2 get() {
    return provide(module);
  }

  public static CacheFactory create(NetworkModule module) {
    return new CacheFactory(module);
  }

  public static wg.a_2 provide(NetworkModule module) {
    return proxyProvide(module);
  }

  public static wg.a_2 proxyProvide(NetworkModule instance) {
    return jd.d_2.c(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
