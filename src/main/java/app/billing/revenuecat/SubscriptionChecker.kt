package app.billing.revenuecat

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor

/**
 * Asks RevenueCat whether the current user holds an active entitlement. The answer arrives in a
 * callback; the listener hands it to the processor the caller passed, and the check returns the
 * first value (or the error) as a Single.
 */
class SubscriptionChecker @JvmOverloads constructor(private val billing: AppComponentBuilderImpl = AppComponentBuilderImpl()) {

    class ResultListener(val result: BehaviorProcessor<Boolean>) : ReceiveCustomerInfoCallback {
        override fun onReceived(customerInfo: CustomerInfo) {
            result.onNext(customerInfo.entitlements.active.isNotEmpty())
        }

        override fun onError(error: PurchasesError) {
            result.onError(IllegalStateException(error.toString()))
        }
    }

    fun createListener(result: BehaviorProcessor<Boolean>) = ResultListener(result)

    fun listenForResult(result: BehaviorProcessor<Boolean>) = createListener(result)

    fun isSubscribed(listener: ResultListener): Single<Boolean> {
        billing.purchases.getCustomerInfo(listener)
        return listener.result.firstOrError()
    }

    fun checkSubscription(listener: ResultListener): Single<Boolean> = isSubscribed(listener)
}
