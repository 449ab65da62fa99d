/*
 * Wraps RevenueCat's purchase flow in a Single tied to one activity. purchase starts the store
 * purchase for the given package and succeeds with the customer info and transaction. Otherwise it
 * fails with PurchaseFailedException, which keeps RevenueCat's error and whether the user backed
 * out.
 */
package app.billing.revenuecat

import and.audm.lib_thirdparty.revcat.model.AudmPurchasesInfo
import android.app.Activity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.models.StoreTransaction
import io.reactivex.Single

/**
 * Buys a subscription package through RevenueCat from the activity on screen. A purchase that does
 * not go through ends in PurchaseFailedException.
 */
class PurchaseHandler(private val billing: AppComponentBuilderImpl, private val activity: Activity) {

    /**
     * The message is the underlying store message when there is one, else RevenueCat's own.
     * Callers read userCancelled to tell a backed-out purchase from a real failure.
     */
    class PurchaseFailedException(val error: PurchasesError, val userCancelled: Boolean)
        : Exception(error.underlyingErrorMessage ?: error.message)

    fun purchase(pack: Package): Single<AudmPurchasesInfo> = Single.create { emitter ->
        billing.purchases.purchasePackage(activity, pack, object : PurchaseCallback {
            override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
                emitter.onSuccess(AudmPurchasesInfo(customerInfo, storeTransaction))
            }

            override fun onError(error: PurchasesError, userCancelled: Boolean) {
                // tryOnError rather than onError: if the subscriber has already disposed, the
                // error is dropped instead of reaching RxJava's global error handler.
                emitter.tryOnError(PurchaseFailedException(error, userCancelled))
            }
        })
    }
}
