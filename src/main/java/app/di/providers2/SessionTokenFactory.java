package app.di.providers2;

import app.network2.BaseUrlProvider;

/**
 * Supplies the string produced by provideEndpoint for the current BaseUrlProvider. Each get()
 * resolves the provider and calls the module again.
 */
public final class SessionTokenFactory implements jd.b_2<String> {
  private final NetworkModule module;

  private final xe.a_2<BaseUrlProvider> sessionProvider;

  public SessionTokenFactory(NetworkModule module, xe.a_2<BaseUrlProvider> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public String get() {
    return provide(module, sessionProvider);
  }

  public static SessionTokenFactory create(NetworkModule module,
      xe.a_2<BaseUrlProvider> sessionProvider) {
    return new SessionTokenFactory(module, sessionProvider);
  }

  public static String provide(NetworkModule module, xe.a_2<BaseUrlProvider> sessionProvider) {
    return proxyProvide(module, sessionProvider.get());
  }

  public static String proxyProvide(NetworkModule instance, BaseUrlProvider session) {
    return jd.d_2.c(instance.provideEndpoint(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
