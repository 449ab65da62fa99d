/*
 * Builds GeneralOnboardingViewModel for a ViewModelProvider from fourteen dependencies, passed
 * through unchanged in the constructor's order. LoginState, CanLogIn and CanUpdateScreen are among
 * the interfaces GeneralOnboardingActivity implements, so the view model can call back through
 * whichever objects fill those slots.
 */
package and.audm.onboarding.general_onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import account.auth.LoginState
import app.article.cache.ArticleCacheSanitizer
import app.cookie.CookieFetcher
import app.core.LogoutManager
import app.network.connectivity.ConnectivityDetector
import app.onboarding.WelcomeEvents
import app.publisher.PublisherFilterSanitizer
import di.UserSessionManager
import io.intercom.android.sdk.Intercom
import login.CanLogIn
import schedulers.SchedulersFacade
import screen.CanUpdateScreen
import subscription.SubscriptionInteractor

class GeneralOnboardingViewModelFactory(
    private val mLoginInteractor: GeneralOnboardingInteractor,
    private val mSchedulersFacade: SchedulersFacade,
    private val mUserSessionManager: UserSessionManager,
    private val mConnectivityDetector: ConnectivityDetector,
    private val mLogoutLogic: LogoutManager,
    private val mSubscriptionInteractor: SubscriptionInteractor,
    private val mCanPreventSplashScreen: LoginState,
    private val mCanLogIn: CanLogIn,
    private val mEventPublisher: WelcomeEvents,
    private val mCanUpdateScreen: CanUpdateScreen,
    private val intercom: Intercom,
    private val cookieFetcher: CookieFetcher,
    private val articleCacheSanitizer: ArticleCacheSanitizer,
    private val publisherSanitizer: PublisherFilterSanitizer
) : ViewModelProvider.Factory {

    /**
     * Builds only GeneralOnboardingViewModel; any other class throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true for a supertype such as ViewModel::class.java, since isAssignableFrom tests
        // whether GeneralOnboardingViewModel fits modelClass.
        if (modelClass.isAssignableFrom(GeneralOnboardingViewModel::class.java)) {
            // The cast to T is unchecked because T is erased; the test above is what makes it
            // hold.
            return GeneralOnboardingViewModel(
                mLoginInteractor,
                mSchedulersFacade,
                mUserSessionManager,
                mConnectivityDetector,
                mLogoutLogic,
                mSubscriptionInteractor,
                mCanPreventSplashScreen,
                mCanLogIn,
                mEventPublisher,
                mCanUpdateScreen,
                intercom,
                cookieFetcher,
                articleCacheSanitizer,
                publisherSanitizer
            ) as T
        }
        // Any other class throws; e.g. asking this factory for LogInViewModel ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
