package and.audm.onboarding.b1_login.viewmodel;

import account.auth.AccountCallback;
import account.auth.EmailStore;
import account.auth.EmailValidator;

import app.network2.ErrorMessageResolver;

import screen.CanUpdateScreen;

import schedulers.SchedulersFacade;

import jd.b_2;

import xe.a_2;

/**
 * Builds a LogInViewModelFactory from seven held sources. Each get() makes a new factory through
 * provideInstance.
 */
public final class LogInViewModelFactory_Factory implements b_2<LogInViewModelFactory> {
  private final a_2<SchedulersFacade> mSchedulersFacadeProvider;
  private final a_2<LogInInteractor> mLogInInteractorProvider;
  private final a_2<CanUpdateScreen> mCanUpdateScreenProvider;
  private final a_2<EmailValidator> mValidityCheckerProvider;
  private final a_2<EmailStore> mPreviousNameRemembererProvider;
  private final a_2<AccountCallback> mCanUpdateNameProvider;
  private final a_2<ErrorMessageResolver> mParserProvider;

  public LogInViewModelFactory_Factory(a_2<SchedulersFacade> schedulersFacadeProvider,
      a_2<LogInInteractor> logInInteractorProvider,
      a_2<CanUpdateScreen> canUpdateScreenProvider,
      a_2<EmailValidator> validityCheckerProvider,
      a_2<EmailStore> previousNameRemembererProvider,
      a_2<AccountCallback> canUpdateNameProvider,
      a_2<ErrorMessageResolver> parserProvider) {
    mSchedulersFacadeProvider = schedulersFacadeProvider;
    mLogInInteractorProvider = logInInteractorProvider;
    mCanUpdateScreenProvider = canUpdateScreenProvider;
    mValidityCheckerProvider = validityCheckerProvider;
    mPreviousNameRemembererProvider = previousNameRemembererProvider;
    mCanUpdateNameProvider = canUpdateNameProvider;
    mParserProvider = parserProvider;
  }

  /**
   * Hands the stored sources on in the same order as the fields, so get() and provideInstance
   * always build the same way.
   */
  @Override
  public LogInViewModelFactory get() {
    return provideInstance(mSchedulersFacadeProvider, mLogInInteractorProvider, mCanUpdateScreenProvider, mValidityCheckerProvider, mPreviousNameRemembererProvider, mCanUpdateNameProvider, mParserProvider);
  }

  public static LogInViewModelFactory_Factory create(a_2<SchedulersFacade> schedulersFacadeProvider,
      a_2<LogInInteractor> logInInteractorProvider,
      a_2<CanUpdateScreen> canUpdateScreenProvider,
      a_2<EmailValidator> validityCheckerProvider,
      a_2<EmailStore> previousNameRemembererProvider,
      a_2<AccountCallback> canUpdateNameProvider,
      a_2<ErrorMessageResolver> parserProvider) {
    return new LogInViewModelFactory_Factory(schedulersFacadeProvider, logInInteractorProvider, canUpdateScreenProvider, validityCheckerProvider, previousNameRemembererProvider, canUpdateNameProvider, parserProvider);
  }

  /**
   * The arguments must follow the LogInViewModelFactory constructor order: schedulers, interactor,
   * screen, email validator, email store, account callback, error resolver. All seven types are
   * distinct, so a swap fails to compile instead of wiring the wrong object.
   */
  public static LogInViewModelFactory provideInstance(
      a_2<SchedulersFacade> schedulersFacadeProvider,
      a_2<LogInInteractor> logInInteractorProvider,
      a_2<CanUpdateScreen> canUpdateScreenProvider,
      a_2<EmailValidator> validityCheckerProvider,
      a_2<EmailStore> previousNameRemembererProvider,
      a_2<AccountCallback> canUpdateNameProvider,
      a_2<ErrorMessageResolver> parserProvider) {
    // Calls get() on every source once per build, left to right.
    return new LogInViewModelFactory(schedulersFacadeProvider.get(), logInInteractorProvider.get(), canUpdateScreenProvider.get(), validityCheckerProvider.get(), previousNameRemembererProvider.get(), canUpdateNameProvider.get(), parserProvider.get());
  }

  /**
   * Same construction from existing instances, for callers that hold all seven dependencies
   * already.
   */
  public static LogInViewModelFactory newLogInViewModelFactory(
      SchedulersFacade schedulersFacade,
      LogInInteractor logInInteractor,
      CanUpdateScreen canUpdateScreen,
      EmailValidator validityChecker,
      EmailStore previousNameRememberer,
      AccountCallback canUpdateName,
      ErrorMessageResolver parser) {
    return new LogInViewModelFactory(schedulersFacade, logInInteractor, canUpdateScreen, validityChecker, previousNameRememberer, canUpdateName, parser);
  }
}
