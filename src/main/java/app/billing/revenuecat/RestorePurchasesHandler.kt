/*
 * Wraps RevenueCat's restore call in a Single that succeeds with the customer info alone, with no
 * transaction, or fails with an IllegalStateException.
 */
package app.billing.revenuecat

import and.audm.lib_thirdparty.revcat.model.AudmPurchasesInfo
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import io.reactivex.Single

/**
 * Asks RevenueCat for the user's earlier purchases in the store; the answer holds what they grant.
 */
class RestorePurchasesHandler(private val billing: AppComponentBuilderImpl) {

    fun restorePurchases(): Single<AudmPurchasesInfo> = Single.create { emitter ->
        billing.purchases.restorePurchases(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                emitter.onSuccess(AudmPurchasesInfo(customerInfo))
            }

            override fun onError(error: PurchasesError) {
                // The message takes the store's underlying error when present, otherwise
                // RevenueCat's message. tryOnError drops it quietly if the subscriber has already
                // disposed.
                emitter.tryOnError(IllegalStateException(error.underlyingErrorMessage ?: error.message))
            }
        })
    }
}
