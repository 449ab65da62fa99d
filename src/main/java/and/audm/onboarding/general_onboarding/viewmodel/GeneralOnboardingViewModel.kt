/*
 * Drives the onboarding screens by pushing LoginStep values into screenUpdates. attemptToAutoLogin
 * reads one connectivity state and clears caches. Offline, it picks a screen from the stored login
 * flag. Online, it validates the stored session token, saves the session, checks the subscription
 * through the interactor and, only when that reports no subscription, asks the backend. Each
 * network step has its own timeout. A timeout falls back to the offline path, while any other
 * error logs out. Subscriptions are grouped into four CompositeDisposables by purpose, and
 * companion helpers receive the view model explicitly.
 */
package and.audm.onboarding.general_onboarding.viewmodel

import and.audm.onboarding.general_onboarding.model.SessionValidation
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import login.CanLogIn
import account.auth.LoginState
import app.article.cache.ArticleCacheSanitizer
import app.network.connectivity.ConnectivityDetector
import app.network.connectivity.NetworkState2
import app.cookie.CookieFetcher
import app.core.LogoutManager
import di.SessionKeys
import di.UserSessionManager
import io.intercom.android.sdk.Intercom
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import login.LoginStep
import login.LoginStep.CREATE_ACCOUNT
import login.LoginStep.LOGGING_IN
import login.LoginStep.RESET_PW
import login.LoginStep.SIGN_IN
import login.LoginStep.SPLASH
import login.LoginStep.SPLASH_WITH_LOGGED_IN
import login.LoginStep.SUBSCRIBE
import login.LoginStep.WELCOME
import app.onboarding.WelcomeEvents
import app.onboarding.WelcomeEvents.Event.GetStartedClickedEvent
import app.onboarding.WelcomeEvents.Event.LoginClickedEvent
import app.publisher.PublisherFilterSanitizer
import schedulers.SchedulersFacade
import screen.CanUpdateScreen
import subscription.SubscriptionInteractor

class GeneralOnboardingViewModel(
        private val mGeneralOnboardingInteractor: GeneralOnboardingInteractor,
        private val mSchedulersFacade: SchedulersFacade,
        private val mUserSessionManager: UserSessionManager,
        private val mConnectivityDetector: ConnectivityDetector,
        private val mLogoutLogic: LogoutManager,
        private val mSubscriptionInteractor: SubscriptionInteractor,
        private val mCanPreventSplashScreen: LoginState,
        private val mCanLogIn: CanLogIn,
        private val mEventPublisher: WelcomeEvents,
        private val mCanUpdateScreen: CanUpdateScreen,
        private val mIntercom: Intercom,
        private val cookieFetcher: CookieFetcher,
        private val articleCacheSanitizer: ArticleCacheSanitizer,
        private val publisherSanitizer: PublisherFilterSanitizer
) : ViewModel() {
    /**
     * This is the only screen output. It is written with setValue, so every write must happen on
     * the main thread, which is why each chain observes on mainThread before touching it.
     */
    val screenUpdates = MutableLiveData<LoginStep>()
    private val mOnCheckConnectionDisposable = io.reactivex.disposables.CompositeDisposable()
    /**
     * Kept separate so that clearing the connected chain, which several helpers do, leaves the
     * connectivity, event and login subscriptions running.
     */
    private val mOnConnectedDisposable = io.reactivex.disposables.CompositeDisposable()
    private val mOnGeneralOnBoardingEventDisposable = io.reactivex.disposables.CompositeDisposable()
    private val mOnLoginDisposable = io.reactivex.disposables.CompositeDisposable()
    /**
     * When logged in, this keeps whatever step attemptToAutoLogin just set, either WELCOME or
     * LOGGING_IN. Otherwise it forces SPLASH.
     */
    private val initialScreen: LoginStep? get() = if (mCanPreventSplashScreen.isLoggedIn()) screenUpdates.value else SPLASH

    private fun doWhenConnected() {
        timber.log.Timber.d("autologin: connected")

        // A missing token is sent as an empty string rather than skipping validation.
        mOnConnectedDisposable.add(
                mGeneralOnboardingInteractor
                        .logInUsingSessionToken(mUserSessionManager[SessionKeys.Key.SESSIONTOKEN] ?: "")
                        .timeout(TIMEOUT_THRESHOLD.toLong(), TimeUnit.SECONDS)
                        .subscribeOn(mSchedulersFacade.io())
                        .observeOn(mSchedulersFacade.mainThread())
                        .doOnSuccess { validation -> onSessionValidated(this, validation) }
                        .toFlowable()
                        .flatMap { checkSubscription(this, it) }
                        .observeOn(mSchedulersFacade.mainThread())
                        .doOnNext { onRevenueCatSubscriptionChecked(this, it) }
                        // only ask the backend when RevenueCat does not report a subscription
                        .filter { isSubscribed -> !isSubscribed }
                        .observeOn(mSchedulersFacade.io())
                        .flatMap { fetchSubscriptionStatus(this, it) }
                        .observeOn(mSchedulersFacade.mainThread())
                        .subscribe({ onBackendSubscriptionChecked(this, it) }
                                , { onAutoLoginError(this, it) })
        )
    }

    /**
     * This makes no network calls. A recorded previous login goes to SPLASH_WITH_LOGGED_IN,
     * anything else to WELCOME.
     */
    private fun doWhenNotConnected() {
        val c1 = mUserSessionManager.isPreviouslyLoggedIn
        timber.log.Timber.d("autologin: not connected, previously logged in? %b", c1)
        screenUpdates.setValue(if (c1) SPLASH_WITH_LOGGED_IN else WELCOME)
    }

    fun attemptToAutoLogin() {
        timber.log.Timber.d("autologin: attempting")

        // This may be replaced right away by showInitialScreen, which runs when the chain below is
        // subscribed.
        screenUpdates.setValue(if (
                mUserSessionManager[SessionKeys.Key.SESSIONTOKEN] == null
        ) WELCOME else LOGGING_IN)

        // Clearing first means repeated attempts never leave two connectivity watchers running.
        mOnCheckConnectionDisposable.clear()
        mOnCheckConnectionDisposable.add(
                mConnectivityDetector
                        .observeState()
                        .take(1L)
                        .observeOn(mSchedulersFacade.computation())
                        .doOnNext { clearCaches(this, it) }
                        .observeOn(mSchedulersFacade.mainThread())
                        .doOnSubscribe { showInitialScreen(this, it) }
                        .doOnNext { onConnectionChecked(this, it) }
                        .subscribe()
        )
    }

    fun getHelpFromError(error: String) {
        mIntercom.registerUnidentifiedUser()
        mIntercom.displayMessageComposer(error)
    }

    fun login() {
        // The subscription is held in mOnLoginDisposable so onCleared can cancel it.
        // mCanLogIn.login() is passed as the third callback.
        mOnLoginDisposable.add(
                cookieFetcher.fetchCookie(
                        { timber.log.Timber.e("successfully got cookie on login") },
                        { timber.log.Timber.e("could not fetch cookie upon login") },
                        { mCanLogIn.login() }
                )
        )
    }

    /**
     * Returns true when the back press was consumed by moving to an earlier step, for example
     * RESET_PW goes to SIGN_IN. SUBSCRIBE restarts onboarding but still returns false.
     */
    fun onBackPressedActionTaken() = when (screenUpdates.value) {
        SUBSCRIBE -> {
            mLogoutLogic.restartOnboarding()
            false
        }
        SIGN_IN, CREATE_ACCOUNT -> {
            screenUpdates.setValue(WELCOME)
            true
        }
        RESET_PW -> {
            screenUpdates.setValue(SIGN_IN)
            true
        }
        else -> false
    }

    override fun onCleared() {
        mOnCheckConnectionDisposable.clear()
        mOnConnectedDisposable.clear()
        mOnGeneralOnBoardingEventDisposable.clear()
        mOnLoginDisposable.clear()
    }

    fun onCreate() {
        // Each call adds one more subscription to the event subject.
        mOnGeneralOnBoardingEventDisposable.add(mEventPublisher.subject.subscribe { handleOnboardingEvent(this, it) })
    }

    fun updateScreen(screen: LoginStep) {
        // Skipping an unchanged step avoids re-notifying observers with the same value.
        if (screenUpdates.value == screen) {
            return
        }
        screenUpdates.setValue(screen)
    }

    companion object {
        /**
         * This many seconds is applied separately to validation, the interactor check and the
         * backend check, so a slow connected path can wait up to 27 seconds before failing.
         */
        private const val TIMEOUT_THRESHOLD = 9
        /**
         * An error that is not a timeout leaves users on these screens where they are instead of
         * sending them to WELCOME.
         */
        private val IGNORE_RESET_TO_WELCOME = listOf(SIGN_IN, CREATE_ACCOUNT)

        /**
         * This goes through mCanUpdateScreen rather than the view model's own updateScreen. Any
         * event other than the two click events throws IllegalStateException.
         */
        private fun handleOnboardingEvent(model: GeneralOnboardingViewModel, event: WelcomeEvents.Event?) = model.mCanUpdateScreen.updateScreen(when (event) {
            LoginClickedEvent -> SIGN_IN
            GetStartedClickedEvent -> CREATE_ACCOUNT
            else -> throw IllegalStateException(String.format("we don't know how to handle the onboarding event [%s]", event))
        })

        private fun checkSubscription(model: GeneralOnboardingViewModel, validation: SessionValidation) = model
                .mGeneralOnboardingInteractor
                .checkIfUserIsSubscribed()
                .timeout(TIMEOUT_THRESHOLD.toLong(), TimeUnit.SECONDS)
                .toFlowable()


        /**
         * On timeout, the screen becomes SPLASH_WITH_LOGGED_IN or WELCOME depending on
         * isPreviouslyLoggedIn. On other errors, a user on RESET_PW moves to WELCOME but one on
         * SIGN_IN stays there.
         */
        private fun onAutoLoginError(model: GeneralOnboardingViewModel, e: Throwable) {
            if (e is TimeoutException) {
                timber.log.Timber.d("timed out trying to autologin, treating as offline and trying to autologin")
                model.doWhenNotConnected()
            } else {
                if (!IGNORE_RESET_TO_WELCOME.contains(model.screenUpdates.value)) {
                    model.screenUpdates.setValue(WELCOME)
                }
                model.mLogoutLogic.logout()
                timber.log.Timber.d("error calling either revcat OR subscription backend: %s", e)
            }
        }

        private fun onConnectionChecked(model: GeneralOnboardingViewModel, networkState: NetworkState2?) {
            // The !! throws if the detector emits null. Clearing mOnConnectedDisposable cancels
            // any earlier connected chain before a new path starts.
            val a1 = networkState!!.connected
            model.mOnConnectedDisposable.clear()
            if (a1) model.doWhenConnected() else model.doWhenNotConnected()
        }

        private fun showInitialScreen(model: GeneralOnboardingViewModel, subscription: org.reactivestreams.Subscription?) {
            model.screenUpdates.setValue(model.initialScreen)
        }
        /**
         * Because of the filter upstream, this is only reached with b1 false. The stored token, or
         * an empty string, is sent to the backend.
         */
        private fun fetchSubscriptionStatus(model: GeneralOnboardingViewModel, b1: Boolean) = model.mSubscriptionInteractor
                .checkSubscription(model.mUserSessionManager[SessionKeys.Key.SESSIONTOKEN] ?: "")
                .timeout(TIMEOUT_THRESHOLD.toLong(), TimeUnit.SECONDS)
        /**
         * On false, the user is logged out, isSubscribed is set to false and the screen goes to
         * SIGN_IN. On true, the screen goes to SPLASH_WITH_LOGGED_IN. The !! throws on null.
         */
        private fun onBackendSubscriptionChecked(model: GeneralOnboardingViewModel, b1: Boolean?) {
            if (!b1!!) model.mLogoutLogic.logout()
            model.mUserSessionManager.isSubscribed = b1
            model.screenUpdates.setValue (if (b1) SPLASH_WITH_LOGGED_IN else SIGN_IN)
            timber.log.Timber.d("autologin: user is subscribed via backend? %b", b1)
            model.mOnConnectedDisposable.clear()
        }
        /**
         * This runs on the computation scheduler from attemptToAutoLogin's chain, once per
         * attempt, whatever the network state is.
         */
        @JvmStatic fun clearCaches(model: GeneralOnboardingViewModel, networkState: NetworkState2) = model.run {
            articleCacheSanitizer.sanitizeArticles()
            publisherSanitizer.sanitizePublishers()
        }

        /**
         * A timeout takes the offline path without logging out. Any other error logs out. On
         * success, validation must be non-null.
         */
        // A failed check is handled once, by onAutoLoginError.
        private fun onSessionValidated(model: GeneralOnboardingViewModel, validation: SessionValidation) {
            // This runs on the main thread after validation succeeds. Saving here means the
            // session is stored before either subscription check runs.
            timber.log.Timber.d("autologin: previous session token is valid")
            model.mGeneralOnboardingInteractor.onSuccessfulLoginUsingSessionToken(validation.result.email, validation.result.userId)
        }

        /**
         * On true, clearing mOnConnectedDisposable disposes the running chain, so the backend
         * check is never made. On false, only the log line runs and the chain continues to the
         * filter.
         */
        private fun onRevenueCatSubscriptionChecked(model: GeneralOnboardingViewModel, b1: Boolean) {
            if (b1) {
                model.mUserSessionManager.isSubscribed = true
                model.screenUpdates.setValue(SPLASH_WITH_LOGGED_IN)
                model.mOnConnectedDisposable.clear()
            }
            timber.log.Timber.d("autologin: user is subscribed via revcat? %b", b1)
        }
    }

}
