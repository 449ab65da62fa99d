package subscription

import and.audm.onboarding_libs.audm_backend.SubscriptionApi
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import org.joda.time.Instant

/**
 * Asks the backend until when the user's subscription runs: subscribed while that expiry lies
 * ahead.
 */
class SubscriptionInteractor(private val subscriptionApi: SubscriptionApi) {

    fun checkSubscription(sessionToken: String): Flowable<Boolean> = subscriptionApi
            .get(sessionToken)
            .map { response -> response.result.expiry?.let { Instant.parse(it).isAfterNow } ?: false }
            .toFlowable(BackpressureStrategy.LATEST)
}
