/*
 * Supplies CreateAccountViewModelFactory objects through Dagger's Factory interface from nine
 * providers. Besides the scheduler, validator, account callback, email store and error resolver
 * used by the login flow, it takes both the create-account interactor and the LogInInteractor,
 * plus a screen updater and an Intercom client. The constructor and create only keep the
 * providers. get resolves them through provideInstance. newCreateAccountViewModelFactory accepts
 * values that are already resolved. All four entry points use one fixed order, which must match
 * the CreateAccountViewModelFactory constructor.
 */
package and.audm.onboarding.c_createaccount.viewmodel;

import account.auth.AccountCallback;
import account.auth.EmailStore;
import account.auth.EmailValidator;

import and.audm.onboarding.b1_login.viewmodel.LogInInteractor;

import app.network2.ErrorMessageResolver;

import io.intercom.android.sdk.Intercom;

import screen.CanUpdateScreen;

import schedulers.SchedulersFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViewModelFactory_Factory implements Factory<CreateAccountViewModelFactory> {
  private final Provider<SchedulersFacade> mSchedulersFacadeProvider;
  private final Provider<CreateAccountInteractor> mCreateAccountInteractorProvider;
  private final Provider<CanUpdateScreen> mCanUpdateScreenProvider;
  /**
   * Holds the EmailValidator provider. The names of the following fields do not match their types
   * either: the LogInInteractor, AccountCallback, EmailStore and ErrorMessageResolver providers.
   */
  private final Provider<EmailValidator> mValidityCheckerProvider;
  /**
   * A LogInInteractor is supplied to the create-account view-model factory as well as the
   * CreateAccountInteractor.
   */
  private final Provider<LogInInteractor> mSignInInteractorProvider;
  private final Provider<AccountCallback> mCanUpdateNameProvider;
  private final Provider<EmailStore> mPreviousNameRemembererProvider;
  private final Provider<ErrorMessageResolver> mErrorUtilProvider;
  private final Provider<Intercom> mIntercomProvider;

  /**
   * Only stores the nine references. Dependencies are not built until get is called.
   */
  public CreateAccountViewModelFactory_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<CreateAccountInteractor> createAccountInteractorProvider,
      Provider<CanUpdateScreen> canUpdateScreenProvider,
      Provider<EmailValidator> validityCheckerProvider,
      Provider<LogInInteractor> signInInteractorProvider,
      Provider<AccountCallback> canUpdateNameProvider,
      Provider<EmailStore> previousNameRemembererProvider,
      Provider<ErrorMessageResolver> errorUtilProvider,
      Provider<Intercom> intercomProvider) {
    mSchedulersFacadeProvider = schedulersFacadeProvider;
    mCreateAccountInteractorProvider = createAccountInteractorProvider;
    mCanUpdateScreenProvider = canUpdateScreenProvider;
    mValidityCheckerProvider = validityCheckerProvider;
    mSignInInteractorProvider = signInInteractorProvider;
    mCanUpdateNameProvider = canUpdateNameProvider;
    mPreviousNameRemembererProvider = previousNameRemembererProvider;
    mErrorUtilProvider = errorUtilProvider;
    mIntercomProvider = intercomProvider;
  }

  @Override
  public CreateAccountViewModelFactory get() {
    // Each call queries all nine providers again and returns a new CreateAccountViewModelFactory.
    return provideInstance(mSchedulersFacadeProvider, mCreateAccountInteractorProvider, mCanUpdateScreenProvider, mValidityCheckerProvider, mSignInInteractorProvider, mCanUpdateNameProvider, mPreviousNameRemembererProvider, mErrorUtilProvider, mIntercomProvider);
  }

  public static CreateAccountViewModelFactory_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<CreateAccountInteractor> createAccountInteractorProvider,
      Provider<CanUpdateScreen> canUpdateScreenProvider,
      Provider<EmailValidator> validityCheckerProvider,
      Provider<LogInInteractor> signInInteractorProvider,
      Provider<AccountCallback> canUpdateNameProvider,
      Provider<EmailStore> previousNameRemembererProvider,
      Provider<ErrorMessageResolver> errorUtilProvider,
      Provider<Intercom> intercomProvider) {
    return new CreateAccountViewModelFactory_Factory(schedulersFacadeProvider, createAccountInteractorProvider, canUpdateScreenProvider, validityCheckerProvider, signInInteractorProvider, canUpdateNameProvider, previousNameRemembererProvider, errorUtilProvider, intercomProvider);
  }

  public static CreateAccountViewModelFactory provideInstance(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<CreateAccountInteractor> createAccountInteractorProvider,
      Provider<CanUpdateScreen> canUpdateScreenProvider,
      Provider<EmailValidator> validityCheckerProvider,
      Provider<LogInInteractor> signInInteractorProvider,
      Provider<AccountCallback> canUpdateNameProvider,
      Provider<EmailStore> previousNameRemembererProvider,
      Provider<ErrorMessageResolver> errorUtilProvider,
      Provider<Intercom> intercomProvider) {
    // The providers are resolved left to right: schedulers, create-account interactor, screen
    // updater, validator, login interactor, account callback, email store, error resolver,
    // Intercom. If any provider throws, nothing is constructed.
    return new CreateAccountViewModelFactory(schedulersFacadeProvider.get(), createAccountInteractorProvider.get(), canUpdateScreenProvider.get(), validityCheckerProvider.get(), signInInteractorProvider.get(), canUpdateNameProvider.get(), previousNameRemembererProvider.get(), errorUtilProvider.get(), intercomProvider.get());
  }

  public static CreateAccountViewModelFactory newCreateAccountViewModelFactory(
      SchedulersFacade schedulersFacade,
      CreateAccountInteractor createAccountInteractor,
      CanUpdateScreen canUpdateScreen, EmailValidator validityChecker,
      LogInInteractor signInInteractor, AccountCallback canUpdateName,
      EmailStore previousNameRememberer, ErrorMessageResolver errorUtil,
      Intercom intercom) {
    // Passes the nine values directly to the constructor, in the same order as provideInstance.
    return new CreateAccountViewModelFactory(schedulersFacade, createAccountInteractor, canUpdateScreen, validityChecker, signInInteractor, canUpdateName, previousNameRememberer, errorUtil, intercom);
  }
}
