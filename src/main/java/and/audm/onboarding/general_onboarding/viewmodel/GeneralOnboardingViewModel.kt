package and.audm.onboarding.general_onboarding.viewmodel

import and.audm.onboarding.general_onboarding.model.SessionValidation
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as w_2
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
    val screenUpdates = w_2<LoginStep>()
    private val mOnCheckConnectionDisposable = io.reactivex.disposables.CompositeDisposable()
    private val mOnConnectedDisposable = io.reactivex.disposables.CompositeDisposable()
    private val mOnGeneralOnBoardingEventDisposable = io.reactivex.disposables.CompositeDisposable()
    private val mOnLoginDisposable = io.reactivex.disposables.CompositeDisposable()
    /**
     * When logged in, keeps whatever step is current, which may be null if none was posted yet.
     * Otherwise falls back to SPLASH.
     */
    private val initialScreen: LoginStep? get() = if (mCanPreventSplashScreen.isLoggedIn) screenUpdates.f() else SPLASH

    private fun doWhenConnected() {
        timber.log.Timber.a("autologin: connected")

        // Order: validate the stored token, then ask RevenueCat, then ask the backend. Each step
        // reuses TIMEOUT_THRESHOLD, and a TimeoutException leads to the offline path.
        mOnConnectedDisposable.c(
                mGeneralOnboardingInteractor
                        .logInUsingSessionToken(mUserSessionManager[SessionKeys.Key.SESSIONTOKEN] ?: "")
                        .t(TIMEOUT_THRESHOLD.toLong(), TimeUnit.SECONDS)
                        .s(mSchedulersFacade.io())
                        .l(mSchedulersFacade.mainThread())
                        .f { validation, e -> onSessionValidated(this, validation, e) }
                        .v()
                        .G { checkSubscription(this, it) }
                        .V(mSchedulersFacade.mainThread())
                        .A { onRevenueCatSubscriptionChecked(this, it) }
                        // only ask the backend when RevenueCat does not report a subscription
                        .E { isSubscribed -> !isSubscribed }
                        .V(mSchedulersFacade.io())
                        .G { fetchSubscriptionStatus(this, it) }
                        .V(mSchedulersFacade.mainThread())
                        .p0({ onBackendSubscriptionChecked(this, it) }
                                , { onAutoLoginError(this, it) })
        )
    }

    private fun doWhenNotConnected() {
        val c1 = mUserSessionManager.isPreviouslyLoggedIn
        timber.log.Timber.a("autologin: not connected, previously logged in? %b", c1)
        // Offline fallback. Users who logged in before reach SPLASH_WITH_LOGGED_IN without any
        // server check; everyone else gets WELCOME.
        screenUpdates.n(if (c1) SPLASH_WITH_LOGGED_IN else WELCOME)
    }

    fun attemptToAutoLogin() {
        timber.log.Timber.a("autologin: attempting")

        // Without a token, WELCOME shows at once. With one, LOGGING_IN shows while the connection
        // and session checks run.
        screenUpdates.n(if (
                mUserSessionManager[SessionKeys.Key.SESSIONTOKEN] == null
        ) WELCOME else LOGGING_IN)

        mOnCheckConnectionDisposable.d()
        mOnCheckConnectionDisposable.c(
                mConnectivityDetector
                        .observeState()
                        .w0(1L)
                        .V(mSchedulersFacade.computation())
                        .A { clearCaches(this, it) }
                        .V(mSchedulersFacade.mainThread())
                        .B { showInitialScreen(this, it) }
                        .A { onConnectionChecked(this, it) }
                        .n0()
        )
    }

    fun getHelpFromError(error: String) {
        // Registers an unidentified user before opening the composer, with the error text as the
        // message.
        mIntercom.registerUnidentifiedUser()
        mIntercom.displayMessageComposer(error)
    }

    fun login() {
        mOnLoginDisposable.c(
                cookieFetcher.fetchCookie(
                        { timber.log.Timber.c("successfully got cookie on login") },
                        { timber.log.Timber.c("could not fetch cookie upon login") },
                        { mCanLogIn.login() }
                )
        )
    }

    /**
     * Returns true only when it stepped back one screen itself: SIGN_IN or CREATE_ACCOUNT to
     * WELCOME, RESET_PW to SIGN_IN. SUBSCRIBE restarts onboarding and returns false.
     */
    fun onBackPressedActionTaken() = when (screenUpdates.f()) {
        SUBSCRIBE -> {
            mLogoutLogic.restartOnboarding()
            false
        }
        SIGN_IN, CREATE_ACCOUNT -> {
            screenUpdates.n(WELCOME)
            true
        }
        RESET_PW -> {
            screenUpdates.n(SIGN_IN)
            true
        }
        else -> false
    }

    override fun onCleared() {
        mOnCheckConnectionDisposable.d()
        mOnConnectedDisposable.d()
        mOnGeneralOnBoardingEventDisposable.d()
        mOnLoginDisposable.d()
    }

    fun onCreate() {
        mOnGeneralOnBoardingEventDisposable.c(mEventPublisher.subject.o0 { handleOnboardingEvent(this, it) })
    }

    fun updateScreen(screen: LoginStep) {
        // Posts nothing when the step is unchanged.
        if (screenUpdates.f() == screen) {
            return
        }
        screenUpdates.n(screen)
    }

    companion object {
        /**
         * Seconds.
         */
        private const val TIMEOUT_THRESHOLD = 9
        /**
         * Steps the user chose explicitly. An auth failure logs out but leaves these screens in
         * place.
         */
        private val IGNORE_RESET_TO_WELCOME = listOf(SIGN_IN, CREATE_ACCOUNT)

        /**
         * Any other event, including null, throws.
         */
        private fun handleOnboardingEvent(model: GeneralOnboardingViewModel, event: WelcomeEvents.Event?) = model.mCanUpdateScreen.updateScreen(when (event) {
            LoginClickedEvent -> SIGN_IN
            GetStartedClickedEvent -> CREATE_ACCOUNT
            else -> throw IllegalStateException(String.format("we don't know how to handle the onboarding event [%s]", event))
        })

        private fun checkSubscription(model: GeneralOnboardingViewModel, validation: SessionValidation) = model
                .mGeneralOnboardingInteractor
                .checkIfUserIsSubscribed()
                .t(TIMEOUT_THRESHOLD.toLong(), TimeUnit.SECONDS)
                .v()


        private fun onAutoLoginError(model: GeneralOnboardingViewModel, e: Throwable) {
            // A timeout counts as being offline, so the session is kept.
            if (e is TimeoutException) {
                timber.log.Timber.a("timed out trying to autologin, treating as offline and trying to autologin")
                model.doWhenNotConnected()
            } else {
                // Any other failure logs out. The screen moves to WELCOME unless the user is on
                // SIGN_IN or CREATE_ACCOUNT.
                if (!IGNORE_RESET_TO_WELCOME.contains(model.screenUpdates.f())) {
                    model.screenUpdates.n(WELCOME)
                }
                model.mLogoutLogic.logout()
                timber.log.Timber.a("error calling either revcat OR subscription backend: %s", e)
            }
        }

        private fun onConnectionChecked(model: GeneralOnboardingViewModel, networkState: NetworkState2?) {
            // Throws if no state is delivered.
            val a1 = networkState!!.connected
            model.mOnConnectedDisposable.d()
            if (a1) model.doWhenConnected() else model.doWhenNotConnected()
        }

        private fun showInitialScreen(model: GeneralOnboardingViewModel, subscription: org.reactivestreams.Subscription?) {
            model.screenUpdates.n(model.initialScreen)
        }
        private fun fetchSubscriptionStatus(model: GeneralOnboardingViewModel, b1: Boolean) = model.mSubscriptionInteractor
                .checkSubscription(model.mUserSessionManager[SessionKeys.Key.SESSIONTOKEN] ?: "")
                .x0(TIMEOUT_THRESHOLD.toLong(), TimeUnit.SECONDS)
        private fun onBackendSubscriptionChecked(model: GeneralOnboardingViewModel, b1: Boolean?) {
            // Throws on null. If the backend reports no subscription, the user is logged out and
            // sent to SIGN_IN. The flag is stored either way.
            if (!b1!!) model.mLogoutLogic.logout()
            model.mUserSessionManager.isSubscribed = b1
            model.screenUpdates.n (if (b1) SPLASH_WITH_LOGGED_IN else SIGN_IN)
            timber.log.Timber.a("autologin: user is subscribed via backend? %b", b1)
            model.mOnConnectedDisposable.d()
        }
        private fun clearCaches(model: GeneralOnboardingViewModel, networkState: NetworkState2) = model.run {
            articleCacheSanitizer.sanitizeArticles()
            publisherSanitizer.sanitizePublishers()
        }

        /**
         * A timeout takes the offline path without logging out. Any other error logs out. On
         * success, validation must be non-null.
         */
        private fun onSessionValidated(model: GeneralOnboardingViewModel, validation: SessionValidation?, e: Throwable?) {
            if (e != null) {
                if (e is TimeoutException) {
                    model.doWhenNotConnected()
                } else {
                    timber.log.Timber.a("autologin: previous session token is NOT valid")
                    if (!IGNORE_RESET_TO_WELCOME.contains(model.screenUpdates.f())) {
                        model.screenUpdates.n(WELCOME)
                    }
                    model.mLogoutLogic.logout()
                }
            } else {
                timber.log.Timber.a("autologin: previous session token is valid")
                // Relies on SESSIONTOKEN still being stored, since the interactor asserts it.
                model.mGeneralOnboardingInteractor.onSuccessfulLoginUsingSessionToken(validation!!.result.email, validation.result.userId)
            }
        }

        private fun onRevenueCatSubscriptionChecked(model: GeneralOnboardingViewModel, b1: Boolean) {
            // On false, the screen and flag stay as they are and the backend check decides.
            if (b1) {
                model.mUserSessionManager.isSubscribed = true
                model.screenUpdates.n(SPLASH_WITH_LOGGED_IN)
                model.mOnConnectedDisposable.d()
            }
            timber.log.Timber.a("autologin: user is subscribed via revcat? %b", b1)
        }
    }

}
