package and.audm.onboarding.b1_pwreset.viewmodel;

import and.audm.onboarding.b1_pwreset.model.PwResetApi;

import jd.b_2;

import xe.a_2;

/**
 * Builds a PwResetInteractor from one held PwResetApi source. Each get() creates a new interactor.
 */
public final class PwResetInteractor_Factory implements b_2<PwResetInteractor> {
  private final a_2<PwResetApi> mPwResetApiProvider;

  public PwResetInteractor_Factory(a_2<PwResetApi> pwResetApiProvider2) {
    mPwResetApiProvider = pwResetApiProvider2;
  }

  @Override
  public PwResetInteractor get() {
    return provideInstance(mPwResetApiProvider);
  }

  public static PwResetInteractor_Factory create(a_2<PwResetApi> pwResetApiProvider2) {
    return new PwResetInteractor_Factory(pwResetApiProvider2);
  }

  /**
   * Calls get() on the source once for every interactor it builds.
   */
  public static PwResetInteractor provideInstance(a_2<PwResetApi> pwResetApiProvider2) {
    return new PwResetInteractor(pwResetApiProvider2.get());
  }

  public static PwResetInteractor newPwResetInteractor(PwResetApi pwResetApi) {
    return new PwResetInteractor(pwResetApi);
  }
}
