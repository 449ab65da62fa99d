/*
 * Turns RevenueCat's callback-based offerings request into a Single. The caller first makes a
 * listener over its own BehaviorProcessor with createListener. fetchOfferings then starts the
 * request with that listener and returns the processor's first value or error.
 */
package app.billing.revenuecat

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor

/**
 * Fetches the offerings on sale (the subscription packages and their prices) from RevenueCat.
 */
class OfferingsFetcher(private val billing: AppComponentBuilderImpl) {

    class ResultListener(val result: BehaviorProcessor<Offerings>) : ReceiveOfferingsCallback {
        override fun onReceived(offerings: Offerings) {
            result.onNext(offerings)
        }

        override fun onError(error: PurchasesError) {
            result.onError(IllegalStateException(error.toString()))
        }
    }

    fun createListener(result: BehaviorProcessor<Offerings>) = ResultListener(result)

    fun fetchOfferings(listener: ResultListener): Single<Offerings> {
        billing.purchases.getOfferings(listener)
        // A BehaviorProcessor keeps its latest value and replays a terminal error, so an answer
        // that lands before anyone subscribes still reaches the Single.
        return listener.result.firstOrError()
    }
}
