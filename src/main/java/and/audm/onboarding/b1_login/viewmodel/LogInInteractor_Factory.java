/*
 * Builds LogInInteractor objects through Dagger's Factory interface from three providers: the
 * onboarding API, the user session manager and the scheduler facade. The constructor and create
 * only keep the providers. get hands them to provideInstance, which takes one value from each
 * provider and calls the LogInInteractor constructor. newLogInInteractor skips providers and
 * accepts dependencies that are already resolved.
 */
package and.audm.onboarding.b1_login.viewmodel;

import and.audm.onboarding.general_onboarding.model.GeneralOnboardingApi;

import di.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import schedulers.SchedulersFacade2;

public final class LogInInteractor_Factory implements Factory<LogInInteractor> {
  /**
   * The provider is stored, not its value, so its get is called again on every factory get.
   */
  private final Provider<GeneralOnboardingApi> mGeneralOnboardingApiProvider;

  private final Provider<UserSessionManager> mUserSessionManagerProvider;

  private final Provider<SchedulersFacade2> mSchedulersFacadeProvider;

  public LogInInteractor_Factory(
      Provider<GeneralOnboardingApi> onboardingApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SchedulersFacade2> schedulersFacade2Provider) {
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
      Provider<GeneralOnboardingApi> onboardingApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SchedulersFacade2> schedulersFacade2Provider) {
    return new LogInInteractor_Factory(
        onboardingApiProvider, userSessionManagerProvider, schedulersFacade2Provider);
  }

  public static LogInInteractor provideInstance(
      Provider<GeneralOnboardingApi> onboardingApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<SchedulersFacade2> schedulersFacade2Provider) {
    // Java evaluates the arguments left to right, so the providers are queried in the order API,
    // session manager, schedulers, which matches the constructor's parameter order.
    return new LogInInteractor(
        onboardingApiProvider.get(), userSessionManagerProvider.get(), schedulersFacade2Provider.get());
  }

  public static LogInInteractor newLogInInteractor(
      GeneralOnboardingApi onboardingApi,
      UserSessionManager userSessionManager,
      SchedulersFacade2 schedulersFacade2) {
    // Use this when the three dependencies are already at hand and no provider lookup is wanted.
    return new LogInInteractor(onboardingApi, userSessionManager, schedulersFacade2);
  }
}
