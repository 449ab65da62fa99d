/*
 * Supplies LogInViewModelFactory objects through Dagger's Factory interface from seven providers:
 * schedulers, the login interactor, a screen updater, an email validator, an email store, an
 * account callback and an error message resolver. The constructor and create only store the
 * providers. get passes them to provideInstance, which resolves each one and builds the view-model
 * factory. newLogInViewModelFactory builds it from values that are already resolved. All four
 * entry points use the same parameter order, which matches the LogInViewModelFactory constructor.
 */
package and.audm.onboarding.b1_login.viewmodel;

import account.auth.AccountCallback;
import account.auth.EmailStore;
import account.auth.EmailValidator;

import app.network2.ErrorMessageResolver;

import screen.CanUpdateScreen;

import schedulers.SchedulersFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogInViewModelFactory_Factory implements Factory<LogInViewModelFactory> {
  private final Provider<SchedulersFacade> mSchedulersFacadeProvider;
  private final Provider<LogInInteractor> mLogInInteractorProvider;
  private final Provider<CanUpdateScreen> mCanUpdateScreenProvider;
  /**
   * The field names from here down do not follow their types. This field holds the EmailValidator
   * provider, the next holds EmailStore, then AccountCallback, then ErrorMessageResolver.
   */
  private final Provider<EmailValidator> mValidityCheckerProvider;
  private final Provider<EmailStore> mPreviousNameRemembererProvider;
  private final Provider<AccountCallback> mCanUpdateNameProvider;
  private final Provider<ErrorMessageResolver> mParserProvider;

  /**
   * Only stores references. No provider is queried until get runs, so building this factory does
   * not build any dependency.
   */
  public LogInViewModelFactory_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<LogInInteractor> logInInteractorProvider,
      Provider<CanUpdateScreen> canUpdateScreenProvider,
      Provider<EmailValidator> validityCheckerProvider,
      Provider<EmailStore> previousNameRemembererProvider,
      Provider<AccountCallback> canUpdateNameProvider,
      Provider<ErrorMessageResolver> parserProvider) {
    mSchedulersFacadeProvider = schedulersFacadeProvider;
    mLogInInteractorProvider = logInInteractorProvider;
    mCanUpdateScreenProvider = canUpdateScreenProvider;
    mValidityCheckerProvider = validityCheckerProvider;
    mPreviousNameRemembererProvider = previousNameRemembererProvider;
    mCanUpdateNameProvider = canUpdateNameProvider;
    mParserProvider = parserProvider;
  }

  @Override
  public LogInViewModelFactory get() {
    // Each call queries all seven providers again and returns a new LogInViewModelFactory.
    return provideInstance(mSchedulersFacadeProvider, mLogInInteractorProvider, mCanUpdateScreenProvider, mValidityCheckerProvider, mPreviousNameRemembererProvider, mCanUpdateNameProvider, mParserProvider);
  }

  public static LogInViewModelFactory_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<LogInInteractor> logInInteractorProvider,
      Provider<CanUpdateScreen> canUpdateScreenProvider,
      Provider<EmailValidator> validityCheckerProvider,
      Provider<EmailStore> previousNameRemembererProvider,
      Provider<AccountCallback> canUpdateNameProvider,
      Provider<ErrorMessageResolver> parserProvider) {
    return new LogInViewModelFactory_Factory(schedulersFacadeProvider, logInInteractorProvider, canUpdateScreenProvider, validityCheckerProvider, previousNameRemembererProvider, canUpdateNameProvider, parserProvider);
  }

  public static LogInViewModelFactory provideInstance(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<LogInInteractor> logInInteractorProvider,
      Provider<CanUpdateScreen> canUpdateScreenProvider,
      Provider<EmailValidator> validityCheckerProvider,
      Provider<EmailStore> previousNameRemembererProvider,
      Provider<AccountCallback> canUpdateNameProvider,
      Provider<ErrorMessageResolver> parserProvider) {
    // The arguments are resolved left to right in the constructor's order: schedulers, interactor,
    // screen updater, validator, email store, account callback, resolver. If any provider's get
    // throws, no view-model factory is built.
    return new LogInViewModelFactory(schedulersFacadeProvider.get(), logInInteractorProvider.get(), canUpdateScreenProvider.get(), validityCheckerProvider.get(), previousNameRemembererProvider.get(), canUpdateNameProvider.get(), parserProvider.get());
  }

  public static LogInViewModelFactory newLogInViewModelFactory(
      SchedulersFacade schedulersFacade,
      LogInInteractor logInInteractor,
      CanUpdateScreen canUpdateScreen,
      EmailValidator validityChecker,
      EmailStore previousNameRememberer,
      AccountCallback canUpdateName,
      ErrorMessageResolver parser) {
    // Passes the values straight to the constructor, in the same order that provideInstance uses.
    return new LogInViewModelFactory(schedulersFacade, logInInteractor, canUpdateScreen, validityChecker, previousNameRememberer, canUpdateName, parser);
  }
}
