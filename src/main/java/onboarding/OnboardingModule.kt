/*
 * Supplies login dependencies for onboarding: the login fragment doubles as the account callback,
 * and the interactor is built from the onboarding API, session manager and schedulers.
 */
package onboarding

import account.auth.AccountCallback
import and.audm.onboarding.b1_login.viewmodel.LogInInteractor
import and.audm.onboarding.general_onboarding.model.GeneralOnboardingApi
import app.login.listeners.LoginFragment
import di.UserSessionManager
import schedulers.SchedulersFacade

class OnboardingModule {

    fun provideLogInView(fragment: LoginFragment): AccountCallback {
        // The same fragment instance is returned, not a wrapper.
        return fragment
    }

    fun provideLogInInteractor(
        generalOnboardingApi: GeneralOnboardingApi,
        userSessionManager: UserSessionManager,
        schedulersFacade: SchedulersFacade
    ): LogInInteractor {
        return LogInInteractor(generalOnboardingApi, userSessionManager, schedulersFacade)
    }
}
