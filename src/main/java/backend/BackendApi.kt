package backend

import subscription.SubscriptionInteractor

/**
 * The subscription backend as the subscribe step asks it: whether the session's user is paid up,
 * by the expiry the backend holds (SubscriptionInteractor makes the call).
 */
class BackendApi(private val subscriptionInteractor: SubscriptionInteractor) {

    fun fetchSubscription(sessionToken: String) = subscriptionInteractor.checkSubscription(sessionToken)
}
