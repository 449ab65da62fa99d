/*
 * Supplies AccountLogic to a Dagger graph by asking SessionModule.provideSession for one, using a
 * UserSessionManager taken from its provider. Both get() and provideInteractor resolve the
 * provider on each call. They then hand the plain value to proxyProvideInteractor, which runs the
 * module method and rejects a null result.
 */
package app.di.bindings;

import app.account.AccountLogic;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import di.UserSessionManager;

import javax.inject.Provider;

public final class ProvideInteractorFactory implements Factory<AccountLogic> {
  private final SessionModule module;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public ProvideInteractorFactory(SessionModule module,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.module = module;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public AccountLogic get() {
    return provideInteractor(module, userSessionManagerProvider);
  }

  public static ProvideInteractorFactory create(SessionModule module,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new ProvideInteractorFactory(module, userSessionManagerProvider);
  }

  public static AccountLogic provideInteractor(SessionModule instance,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return proxyProvideInteractor(instance, userSessionManagerProvider.get());
  }

  public static AccountLogic proxyProvideInteractor(SessionModule instance,
      UserSessionManager userSessionManager) {
    // If provideSession returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(
        instance.provideSession(userSessionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
