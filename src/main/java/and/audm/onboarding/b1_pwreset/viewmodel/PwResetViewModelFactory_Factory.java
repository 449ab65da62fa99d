package and.audm.onboarding.b1_pwreset.viewmodel;

import account.auth.AccountCallback;
import account.auth.EmailStore;
import account.auth.EmailValidator;

import app.network2.ErrorMessageResolver;

import schedulers.SchedulersFacade;

import jd.b_2;

import xe.a_2;

/**
 * Builds a PwResetViewModelFactory from six held sources. Each get() constructs a new instance.
 */
public final class PwResetViewModelFactory_Factory implements b_2<PwResetViewModelFactory> {
  private final a_2<SchedulersFacade> mSchedulersFacadeProvider;
  private final a_2<PwResetInteractor> mInteractorProvider;
  private final a_2<EmailValidator> mValidityCheckerProvider;
  private final a_2<AccountCallback> mCanUpdateNameProvider;
  private final a_2<EmailStore> mPreviousNameRemembererProvider;
  private final a_2<ErrorMessageResolver> mErrorUtilProvider;

  public PwResetViewModelFactory_Factory(a_2<SchedulersFacade> schedulersFacadeProvider,
      a_2<PwResetInteractor> interactorProvider,
      a_2<EmailValidator> validityCheckerProvider,
      a_2<AccountCallback> canUpdateNameProvider,
      a_2<EmailStore> previousNameRemembererProvider,
      a_2<ErrorMessageResolver> errorUtilProvider) {
    mSchedulersFacadeProvider = schedulersFacadeProvider;
    mInteractorProvider = interactorProvider;
    mValidityCheckerProvider = validityCheckerProvider;
    mCanUpdateNameProvider = canUpdateNameProvider;
    mPreviousNameRemembererProvider = previousNameRemembererProvider;
    mErrorUtilProvider = errorUtilProvider;
  }

  @Override
  public PwResetViewModelFactory get() {
    return provideInstance(mSchedulersFacadeProvider, mInteractorProvider, mValidityCheckerProvider, mCanUpdateNameProvider, mPreviousNameRemembererProvider, mErrorUtilProvider);
  }

  public static PwResetViewModelFactory_Factory create(
      a_2<SchedulersFacade> schedulersFacadeProvider,
      a_2<PwResetInteractor> interactorProvider,
      a_2<EmailValidator> validityCheckerProvider,
      a_2<AccountCallback> canUpdateNameProvider,
      a_2<EmailStore> previousNameRemembererProvider,
      a_2<ErrorMessageResolver> errorUtilProvider) {
    return new PwResetViewModelFactory_Factory(schedulersFacadeProvider, interactorProvider, validityCheckerProvider, canUpdateNameProvider, previousNameRemembererProvider, errorUtilProvider);
  }

  /**
   * Unlike the login factory, AccountCallback comes before EmailStore here. The order must match
   * the PwResetViewModelFactory constructor. The types differ, so a mismatch fails to compile.
   */
  public static PwResetViewModelFactory provideInstance(
      a_2<SchedulersFacade> schedulersFacadeProvider,
      a_2<PwResetInteractor> interactorProvider,
      a_2<EmailValidator> validityCheckerProvider,
      a_2<AccountCallback> canUpdateNameProvider,
      a_2<EmailStore> previousNameRemembererProvider,
      a_2<ErrorMessageResolver> errorUtilProvider) {
    // Calls get() on each source once per build, in parameter order.
    return new PwResetViewModelFactory(schedulersFacadeProvider.get(), interactorProvider.get(), validityCheckerProvider.get(), canUpdateNameProvider.get(), previousNameRemembererProvider.get(), errorUtilProvider.get());
  }

  /**
   * Builds from ready instances, in the same argument order as provideInstance.
   */
  public static PwResetViewModelFactory newPwResetViewModelFactory(
      SchedulersFacade schedulersFacade,
      PwResetInteractor interactor,
      EmailValidator validityChecker,
      AccountCallback canUpdateName,
      EmailStore previousNameRememberer,
      ErrorMessageResolver errorUtil) {
    return new PwResetViewModelFactory(schedulersFacade, interactor, validityChecker, canUpdateName, previousNameRememberer, errorUtil);
  }
}
