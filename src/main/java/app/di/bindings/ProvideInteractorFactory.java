package app.di.bindings;

import app.account.AccountLogic;

import jd.b_2;

import jd.d_2;

import di.UserSessionManager;

import xe.a_2;

/**
 * Supplies the AccountLogic that SessionModule.provideSession returns for a UserSessionManager.
 * Nothing is cached here, so every get() asks the module again.
 */
public final class ProvideInteractorFactory implements b_2<AccountLogic> {
  private final SessionModule module;

  private final a_2<UserSessionManager> userSessionManagerProvider;

  public ProvideInteractorFactory(SessionModule module,
      a_2<UserSessionManager> userSessionManagerProvider) {
    this.module = module;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public AccountLogic get() {
    return provideInteractor(module, userSessionManagerProvider);
  }

  public static ProvideInteractorFactory create(SessionModule module,
      a_2<UserSessionManager> userSessionManagerProvider) {
    return new ProvideInteractorFactory(module, userSessionManagerProvider);
  }

  public static AccountLogic provideInteractor(SessionModule instance,
      a_2<UserSessionManager> userSessionManagerProvider) {
    return proxyProvideInteractor(instance, userSessionManagerProvider.get());
  }

  /**
   * Takes an already resolved UserSessionManager, for callers that hold the value rather than its
   * provider.
   */
  public static AccountLogic proxyProvideInteractor(SessionModule instance,
      UserSessionManager userSessionManager) {
    return d_2.c(
        instance.provideSession(userSessionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
