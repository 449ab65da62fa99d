/*
 * Stand-in for RevenueCat's billing client, com.revenuecat.purchases.Purchases (the RevenueCat SDK
 * is not served). Members: configure and sharedInstance to set up and fetch the one client, logIn,
 * logOut, getCustomerInfo, getOfferings, purchasePackage and restorePurchases, each answering
 * through the callback interfaces in interfaces/; the internal members at the bottom are what the
 * library's own PendingPurchasesHandler (in src/main/java) uses.
 *
 * It answers unpaid. There is no store to pay through: purchasePackage always ends in onError, as
 * a purchase that did not go through, so no purchase ever grants an entitlement, and CustomerInfo
 * (from getCustomerInfo, logIn, logOut or restorePurchases) has no active entitlement. No member
 * of the stand-in leads to paid: only test code placed in the package com.revenuecat.purchases
 * (under src/test/java) can write an entitlement into StoreAccounts. getOfferings answers with
 * the store's catalog in StoreCatalog: one current offering with a monthly and an annual package
 * and prices.
 *
 * Callbacks run on the calling thread, before the call returns.
 */
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.StoreTransaction
import java.util.UUID

class Purchases private constructor(appUserID: String?) {
    /** The user the purchases belong to: the id given to configure or logIn, or an anonymous id. */
    @get:Synchronized
    var appUserID: String = appUserID ?: newAnonymousId()
        private set

    val isAnonymous: Boolean
        get() = appUserID.startsWith(ANONYMOUS_PREFIX)

    /** Switches to the user with this id; created is true when the store had not seen the id. */
    fun logIn(newAppUserID: String, callback: LogInCallback) {
        if (newAppUserID.isBlank()) {
            callback.onError(PurchasesError(PurchasesErrorCode.InvalidAppUserIdError, "appUserID is empty"))
            return
        }
        val created = synchronized(this) {
            appUserID = newAppUserID
            StoreAccounts.register(newAppUserID)
        }
        callback.onReceived(customerInfo(newAppUserID), created)
    }

    /** Forgets the logged-in user and goes on under a new anonymous id. */
    @JvmOverloads
    fun logOut(callback: ReceiveCustomerInfoCallback? = null) {
        val anonymousId = synchronized(this) {
            if (isAnonymous) null else newAnonymousId().also { appUserID = it }
        }
        if (anonymousId == null) {
            callback?.onError(
                PurchasesError(PurchasesErrorCode.LogOutWithAnonymousUserError, "the current user is anonymous")
            )
        } else {
            callback?.onReceived(customerInfo(anonymousId))
        }
    }

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(customerInfo(appUserID))
    }

    fun getOfferings(callback: ReceiveOfferingsCallback) {
        callback.onReceived(StoreCatalog.offerings())
    }

    /** Asks the store to buy the package: there is no store, so the purchase does not go through. */
    fun purchasePackage(activity: Activity, packageToPurchase: Package, callback: PurchaseCallback) {
        callback.onError(
            PurchasesError(
                PurchasesErrorCode.PurchaseNotAllowedError,
                "billing is not available: ${packageToPurchase.product.sku} was not bought"
            ),
            false
        )
    }

    /** Looks for earlier purchases of this user in the store and answers with what they grant. */
    fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(customerInfo(appUserID))
    }

    private fun customerInfo(userId: String): CustomerInfo =
        CustomerInfo(userId, EntitlementInfos(StoreAccounts.entitlementsOf(userId)))

    // Used by the library's PendingPurchasesHandler: purchase tokens already sent are remembered
    // so that a purchase is posted once.
    internal val deviceCache = DeviceCache()
    internal var allowSharingPlayStoreAccount = false
    internal var finishTransactions = true

    internal fun postPurchases(
        purchases: List<StoreTransaction>,
        allowSharingPlayStoreAccount: Boolean,
        consumeAllTransactions: Boolean,
        appUserID: String
    ) {
        purchases.forEach { deviceCache.addSuccessfullyPostedToken(it.purchaseToken) }
    }

    companion object {
        private const val ANONYMOUS_PREFIX = "\$RCAnonymousID:"
        private var instance: Purchases? = null

        /** The client set up by configure; asking before configure is a programming error. */
        @JvmStatic
        val sharedInstance: Purchases
            @Synchronized get() = instance
                ?: throw UninitializedPropertyAccessException(
                    "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
                )

        /** Sets up the one client for this app, for the given user or an anonymous one. */
        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun configure(context: Context, apiKey: String, appUserID: String? = null): Purchases {
            require(apiKey.isNotBlank()) { "apiKey must not be empty" }
            appUserID?.let { StoreAccounts.register(it) }
            return Purchases(appUserID).also { instance = it }
        }

        private fun newAnonymousId() = ANONYMOUS_PREFIX + UUID.randomUUID().toString().replace("-", "")
    }
}
