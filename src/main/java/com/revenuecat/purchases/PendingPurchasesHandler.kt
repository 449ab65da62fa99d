/*
 * Handles the store's pending purchases, keyed by hashed token. It logs each one, prunes the
 * device cache against the current tokens, then posts only those active purchases the cache has
 * not recorded, for the given app user.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.common.LogIntent
import com.revenuecat.purchases.common.log
import com.revenuecat.purchases.models.StoreTransaction

internal class PendingPurchasesHandler(
    private val purchases: Purchases,
    private val appUserID: String,
) : (Map<String, StoreTransaction>) -> Unit {
    override fun invoke(purchasesByHashedToken: Map<String, StoreTransaction>) {
        purchasesByHashedToken.forEach { entry ->
            log(
                LogIntent.DEBUG,
                String.format("Purchase of type %s with hash %s", entry.value.type, entry.key)
            )
        }

        // Runs before the filter below, so the not-in-cache check sees the pruned cache.
        purchases.deviceCache.cleanPreviouslySentTokens(purchasesByHashedToken.keys)

        purchases.postPurchases(
            purchases.deviceCache.getActivePurchasesNotInCache(purchasesByHashedToken),
            purchases.allowSharingPlayStoreAccount,
            purchases.finishTransactions,
            appUserID
        )
    }
}
