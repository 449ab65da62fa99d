/*
 * Builds PwResetInteractor objects through Dagger's Factory interface from a single PwResetApi
 * provider. Each get resolves the provider and returns a new interactor. newPwResetInteractor
 * accepts an API that is already resolved.
 */
package and.audm.onboarding.b1_pwreset.viewmodel;

import and.audm.onboarding.b1_pwreset.model.PwResetApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PwResetInteractor_Factory implements Factory<PwResetInteractor> {
  private final Provider<PwResetApi> mPwResetApiProvider;

  public PwResetInteractor_Factory(Provider<PwResetApi> pwResetApiProvider2) {
    mPwResetApiProvider = pwResetApiProvider2;
  }

  @Override
  public PwResetInteractor get() {
    return provideInstance(mPwResetApiProvider);
  }

  public static PwResetInteractor_Factory create(Provider<PwResetApi> pwResetApiProvider2) {
    return new PwResetInteractor_Factory(pwResetApiProvider2);
  }

  public static PwResetInteractor provideInstance(Provider<PwResetApi> pwResetApiProvider2) {
    // Queries the provider once for each call, so each interactor receives whatever value the
    // provider returns at that moment.
    return new PwResetInteractor(pwResetApiProvider2.get());
  }

  public static PwResetInteractor newPwResetInteractor(PwResetApi pwResetApi) {
    return new PwResetInteractor(pwResetApi);
  }
}
