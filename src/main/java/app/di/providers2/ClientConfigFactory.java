package app.di.providers2;

import hg.z_2;

/**
 * Dependency-free source of the z_2.a_2 builder from provideOkHttpBuilder; each get() calls the
 * module again.
 */
public final class ClientConfigFactory implements jd.b_2<z_2.a_2> {
  private final NetworkModule module;

  public ClientConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public z_2.a_2 get() {
    return provide(module);
  }

  public static ClientConfigFactory create(NetworkModule module) {
    return new ClientConfigFactory(module);
  }

  public static z_2.a_2 provide(NetworkModule module) {
    return proxyProvide(module);
  }

  public static z_2.a_2 proxyProvide(NetworkModule instance) {
    return jd.d_2.c(instance.provideOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
