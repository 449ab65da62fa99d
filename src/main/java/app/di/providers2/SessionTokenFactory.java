/*
 * Supplies a String by resolving a BaseUrlProvider from sessionProvider and passing it to
 * NetworkModule.provideEndpoint. It follows the same get, provide, proxyProvide chain as the other
 * factories and keeps nothing between calls.
 */
package app.di.providers2;

import app.network2.BaseUrlProvider;

public final class SessionTokenFactory implements dagger.internal.Factory<String> {
  private final NetworkModule module;

  /**
   * Holds a BaseUrlProvider under the name sessionProvider. It is resolved once per get() and its
   * value is passed straight to the module.
   */
  private final javax.inject.Provider<BaseUrlProvider> sessionProvider;

  public SessionTokenFactory(NetworkModule module, javax.inject.Provider<BaseUrlProvider> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public String get() {
    return provide(module, sessionProvider);
  }

  public static SessionTokenFactory create(NetworkModule module,
      javax.inject.Provider<BaseUrlProvider> sessionProvider) {
    return new SessionTokenFactory(module, sessionProvider);
  }

  public static String provide(NetworkModule module, javax.inject.Provider<BaseUrlProvider> sessionProvider) {
    return proxyProvide(module, sessionProvider.get());
  }

  public static String proxyProvide(NetworkModule instance, BaseUrlProvider session) {
    // checkNotNull throws NullPointerException if provideEndpoint returns null, so this factory
    // never yields a null String.
    return dagger.internal.Preconditions.checkNotNull(instance.provideEndpoint(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
