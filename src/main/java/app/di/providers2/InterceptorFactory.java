/*
 * Supplies the StethoInterceptor from NetworkModule.provideStethoInterceptor through the get,
 * provide and proxyProvide chain. It needs no input other than the module.
 */
package app.di.providers2;

import com.facebook.stetho.okhttp3.StethoInterceptor;

public final class InterceptorFactory implements dagger.internal.Factory<StethoInterceptor> {
  private final NetworkModule module;

  public InterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public StethoInterceptor get() {
    return provide(module);
  }

  public static InterceptorFactory create(NetworkModule module) {
    return new InterceptorFactory(module);
  }

  public static StethoInterceptor provide(NetworkModule module) {
    return proxyProvide(module);
  }

  /**
   * checkNotNull turns a null interceptor into a NullPointerException, so a value obtained here is
   * never null.
   */
  public static StethoInterceptor proxyProvide(NetworkModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideStethoInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
