/*
 * Supplies the fragment's members injector in the ProviderModule.Builder shape. build returns a
 * lambda that, run on a fragment, sets its child-fragment injector, account logic, logout logic
 * and Intercom client from the app component's providers.
 */
package app.di;

import app.account.AccountSettingsFragment;
import app.account.SettingsFragmentSetters;
import app.di.bindings.ProvideInteractorFactory;
import app.di.bindings.ProviderModule;
import app.di.bindings.SessionModule;

/**
 * Injects AccountSettingsFragment, the ACCOUNT tab (see app.di.bindings.ProviderModule): its
 * AccountLogic from SessionModule over the one UserSessionManager, the app's LogoutManager and
 * Intercom client, through SettingsFragmentSetters.
 */
final class AccountSettingsFragmentInjector extends ProviderModule.Builder {
  private final DaggerAppComponent app;

  AccountSettingsFragmentInjector(DaggerAppComponent app) {
    this.app = app;
  }

  /**
   * Nothing is kept from the instance; the lambda from build receives the fragment when it runs.
   */
  @Override
  public void seedInstance(AccountSettingsFragment instance) {
  }

  @Override
  public ProviderModule build() {
    return instance -> {
      SettingsFragmentSetters.injectChildFragmentInjector(instance, app.androidInjector);
      // A new SessionModule on each injection, but the UserSessionManager comes from a DoubleCheck
      // provider, so every fragment gets the same one.
      SettingsFragmentSetters.injectAccountLogic(instance, ProvideInteractorFactory.proxyProvideInteractor(
          new SessionModule(), app.userSessionManagerProvider.get()));
      SettingsFragmentSetters.injectLogoutLogic(instance, app.logoutManagerProvider.get());
      SettingsFragmentSetters.injectIntercom(instance, app.intercomProvider.get());
    };
  }
}
