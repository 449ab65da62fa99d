/*
 * Supplies PwResetViewModelFactory objects through Dagger's Factory interface from six providers:
 * schedulers, the reset interactor, an email validator, an account callback, an email store and an
 * error message resolver. The constructor and create only keep the providers. get delegates to
 * provideInstance, which resolves every provider and calls the constructor.
 * newPwResetViewModelFactory takes resolved values. Here the account callback comes before the
 * email store, which is the reverse of the login factory, so argument order must follow this class
 * and not the login one.
 */
package and.audm.onboarding.b1_pwreset.viewmodel;

import account.auth.AccountCallback;
import account.auth.EmailStore;
import account.auth.EmailValidator;

import app.network2.ErrorMessageResolver;

import schedulers.SchedulersFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PwResetViewModelFactory_Factory implements Factory<PwResetViewModelFactory> {
  private final Provider<SchedulersFacade> mSchedulersFacadeProvider;
  private final Provider<PwResetInteractor> mInteractorProvider;
  /**
   * Holds the EmailValidator provider. The next two fields hold the AccountCallback and EmailStore
   * providers, and the last holds ErrorMessageResolver.
   */
  private final Provider<EmailValidator> mValidityCheckerProvider;
  private final Provider<AccountCallback> mCanUpdateNameProvider;
  private final Provider<EmailStore> mPreviousNameRemembererProvider;
  private final Provider<ErrorMessageResolver> mErrorUtilProvider;

  /**
   * Stores the providers without resolving them, so constructing this factory has no side effects
   * on its dependencies.
   */
  public PwResetViewModelFactory_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PwResetInteractor> interactorProvider,
      Provider<EmailValidator> validityCheckerProvider,
      Provider<AccountCallback> canUpdateNameProvider,
      Provider<EmailStore> previousNameRemembererProvider,
      Provider<ErrorMessageResolver> errorUtilProvider) {
    mSchedulersFacadeProvider = schedulersFacadeProvider;
    mInteractorProvider = interactorProvider;
    mValidityCheckerProvider = validityCheckerProvider;
    mCanUpdateNameProvider = canUpdateNameProvider;
    mPreviousNameRemembererProvider = previousNameRemembererProvider;
    mErrorUtilProvider = errorUtilProvider;
  }

  @Override
  public PwResetViewModelFactory get() {
    // Returns a new PwResetViewModelFactory on each call. Nothing is cached.
    return provideInstance(mSchedulersFacadeProvider, mInteractorProvider, mValidityCheckerProvider, mCanUpdateNameProvider, mPreviousNameRemembererProvider, mErrorUtilProvider);
  }

  public static PwResetViewModelFactory_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PwResetInteractor> interactorProvider,
      Provider<EmailValidator> validityCheckerProvider,
      Provider<AccountCallback> canUpdateNameProvider,
      Provider<EmailStore> previousNameRemembererProvider,
      Provider<ErrorMessageResolver> errorUtilProvider) {
    return new PwResetViewModelFactory_Factory(schedulersFacadeProvider, interactorProvider, validityCheckerProvider, canUpdateNameProvider, previousNameRemembererProvider, errorUtilProvider);
  }

  public static PwResetViewModelFactory provideInstance(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PwResetInteractor> interactorProvider,
      Provider<EmailValidator> validityCheckerProvider,
      Provider<AccountCallback> canUpdateNameProvider,
      Provider<EmailStore> previousNameRemembererProvider,
      Provider<ErrorMessageResolver> errorUtilProvider) {
    // The providers are resolved left to right in the constructor's order: schedulers, interactor,
    // validator, account callback, email store, resolver. An exception from any provider stops
    // construction.
    return new PwResetViewModelFactory(schedulersFacadeProvider.get(), interactorProvider.get(), validityCheckerProvider.get(), canUpdateNameProvider.get(), previousNameRemembererProvider.get(), errorUtilProvider.get());
  }

  public static PwResetViewModelFactory newPwResetViewModelFactory(
      SchedulersFacade schedulersFacade,
      PwResetInteractor interactor,
      EmailValidator validityChecker,
      AccountCallback canUpdateName,
      EmailStore previousNameRememberer,
      ErrorMessageResolver errorUtil) {
    // Calls the constructor directly with the six values, in the same order as provideInstance.
    return new PwResetViewModelFactory(schedulersFacade, interactor, validityChecker, canUpdateName, previousNameRememberer, errorUtil);
  }
}
