/*
 * Validates a stored session token through the onboarding API, re-saves the session after
 * validation, and asks the subscription checker whether the user is subscribed.
 */
package and.audm.onboarding.general_onboarding.viewmodel

import and.audm.onboarding.general_onboarding.model.GeneralOnboardingApi
import and.audm.onboarding.general_onboarding.model.SessionValidation
import di.SessionKeys
import di.UserSessionManager
import app.billing.revenuecat.SubscriptionChecker
import io.reactivex.Single

class GeneralOnboardingInteractor(private val mGeneralOnboardingApi: GeneralOnboardingApi, private val mUserSessionManager: UserSessionManager, private val mAudmIsSubscribedPurchase: SubscriptionChecker) {
    fun checkIfUserIsSubscribed(): Single<Boolean> {
        // A new processor is made on each call and passed to listenForResult, whose result
        // checkSubscription receives, so separate calls share no subject.
        val subject = io.reactivex.processors.BehaviorProcessor.create<Boolean>()
        return mAudmIsSubscribedPurchase.checkSubscription(mAudmIsSubscribedPurchase.listenForResult(subject))
    }

    infix fun logInUsingSessionToken(sessionToken: String): Single<SessionValidation> {
        return mGeneralOnboardingApi.isSessionTokenValid(sessionToken)
    }

    fun onSuccessfulLoginUsingSessionToken(email: String, userId: String) {
        // Reuses the token already stored; the !! throws if none is stored.
        mUserSessionManager.saveSession(email, mUserSessionManager[SessionKeys.Key.SESSIONTOKEN]!!, userId)
    }
}
