package app.di.providers2;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import app.config.BuildInfo;

import hg.z_2;

/**
 * Takes a client builder from another provider and passes it to addDebugInterceptors, together
 * with the wg.a_2 value, the Stetho interceptor and BuildInfo.
 */
public final class OkHttpClientFactory implements jd.b_2<z_2.a_2> {
  private final NetworkModule module;

  private final xe.a_2<z_2.a_2> clientProvider;

  private final xe.a_2<wg.a_2> cacheProvider;

  private final xe.a_2<StethoInterceptor> interceptorProvider;

  /**
   * Holds a BuildInfo provider; its value goes last into addDebugInterceptors.
   */
  private final xe.a_2<BuildInfo> retryPolicyProvider;

  public OkHttpClientFactory(NetworkModule module, xe.a_2<z_2.a_2> clientProvider,
      xe.a_2<wg.a_2> cacheProvider, xe.a_2<StethoInterceptor> interceptorProvider,
      xe.a_2<BuildInfo> retryPolicyProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
    this.retryPolicyProvider = retryPolicyProvider;
  }

  @Override
  public z_2.a_2 get() {
    return provide(module, clientProvider, cacheProvider, interceptorProvider, retryPolicyProvider);
  }

  public static OkHttpClientFactory create(NetworkModule module,
      xe.a_2<z_2.a_2> clientProvider, xe.a_2<wg.a_2> cacheProvider,
      xe.a_2<StethoInterceptor> interceptorProvider,
      xe.a_2<BuildInfo> retryPolicyProvider) {
    return new OkHttpClientFactory(module, clientProvider, cacheProvider, interceptorProvider, retryPolicyProvider);
  }

  public static z_2.a_2 provide(NetworkModule module, xe.a_2<z_2.a_2> clientProvider,
      xe.a_2<wg.a_2> cacheProvider, xe.a_2<StethoInterceptor> interceptorProvider,
      xe.a_2<BuildInfo> retryPolicyProvider) {
    // All four providers are resolved on every call, in field order, before the module is invoked.
    return proxyProvide(module, clientProvider.get(), cacheProvider.get(), interceptorProvider.get(), retryPolicyProvider.get());
  }

  public static z_2.a_2 proxyProvide(NetworkModule instance, z_2.a_2 client,
      wg.a_2 cache, StethoInterceptor interceptor, BuildInfo retryPolicy) {
    return jd.d_2.c(instance.addDebugInterceptors(client, cache, interceptor, retryPolicy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
