package and.audm.onboarding.b1_login.viewmodel;

import and.audm.onboarding.general_onboarding.model.GeneralOnboardingApi;

import di.UserSessionManager;

import jd.b_2;

import xe.a_2;

import schedulers.SchedulersFacade2;

/**
 * Builds a LogInInteractor from three held sources. Each get() constructs a new LogInInteractor
 * instead of reusing an earlier one.
 */
public final class LogInInteractor_Factory implements b_2<LogInInteractor> {
  private final a_2<GeneralOnboardingApi> mGeneralOnboardingApiProvider;

  private final a_2<UserSessionManager> mUserSessionManagerProvider;

  private final a_2<SchedulersFacade2> mSchedulersFacadeProvider;

  public LogInInteractor_Factory(
      a_2<GeneralOnboardingApi> onboardingApiProvider,
      a_2<UserSessionManager> userSessionManagerProvider,
      a_2<SchedulersFacade2> schedulersFacade2Provider) {
    mGeneralOnboardingApiProvider = onboardingApiProvider;
    mUserSessionManagerProvider = userSessionManagerProvider;
    mSchedulersFacadeProvider = schedulersFacade2Provider;
  }

  @Override
  public LogInInteractor get() {
    return provideInstance(
        mGeneralOnboardingApiProvider, mUserSessionManagerProvider, mSchedulersFacadeProvider);
  }

  public static LogInInteractor_Factory create(
      a_2<GeneralOnboardingApi> onboardingApiProvider,
      a_2<UserSessionManager> userSessionManagerProvider,
      a_2<SchedulersFacade2> schedulersFacade2Provider) {
    return new LogInInteractor_Factory(
        onboardingApiProvider, userSessionManagerProvider, schedulersFacade2Provider);
  }

  /**
   * Calls get() on each source once, in constructor order: api, session manager, schedulers. The
   * three types differ, so putting the arguments in the wrong order fails to compile.
   */
  public static LogInInteractor provideInstance(
      a_2<GeneralOnboardingApi> onboardingApiProvider,
      a_2<UserSessionManager> userSessionManagerProvider,
      a_2<SchedulersFacade2> schedulersFacade2Provider) {
    return new LogInInteractor(
        onboardingApiProvider.get(), userSessionManagerProvider.get(), schedulersFacade2Provider.get());
  }

  /**
   * Builds the same object from instances the caller already holds, without going through the
   * sources.
   */
  public static LogInInteractor newLogInInteractor(
      GeneralOnboardingApi onboardingApi,
      UserSessionManager userSessionManager,
      SchedulersFacade2 schedulersFacade2) {
    return new LogInInteractor(onboardingApi, userSessionManager, schedulersFacade2);
  }
}
