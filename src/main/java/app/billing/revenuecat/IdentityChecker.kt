package app.billing.revenuecat

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor

/**
 * Checks that RevenueCat knows the current user under the id it was logged in with: true when the
 * customer RevenueCat answers for is that user.
 */
class IdentityChecker @JvmOverloads constructor(private val billing: AppComponentBuilderImpl = AppComponentBuilderImpl()) {

    inner class ResultListener(val result: BehaviorProcessor<Boolean>) : ReceiveCustomerInfoCallback {
        override fun onReceived(customerInfo: CustomerInfo) {
            result.onNext(customerInfo.originalAppUserId == billing.purchases.appUserID)
        }

        override fun onError(error: PurchasesError) {
            result.onError(IllegalStateException(error.toString()))
        }
    }

    fun createListener(result: BehaviorProcessor<Boolean>) = ResultListener(result)

    fun checkIdentity(listener: ResultListener): Single<Boolean> {
        billing.purchases.getCustomerInfo(listener)
        return listener.result.firstOrError()
    }
}
