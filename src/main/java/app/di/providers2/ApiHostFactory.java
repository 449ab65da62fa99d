/*
 * Dagger factory that supplies a String from NetworkModule.provideCloudfrontBaseUrl. get, provide
 * and proxyProvide each forward to the next, so the module is asked again on every get(). A null
 * result is turned into a NullPointerException by checkNotNull instead of being returned.
 */
package app.di.providers2;

public final class ApiHostFactory implements dagger.internal.Factory<String> {
  private final NetworkModule module;

  public ApiHostFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provide(module);
  }

  public static ApiHostFactory create(NetworkModule module) {
    return new ApiHostFactory(module);
  }

  public static String provide(NetworkModule module) {
    return proxyProvide(module);
  }

  public static String proxyProvide(NetworkModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideCloudfrontBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
