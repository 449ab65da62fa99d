/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * Remembers, by hash, the purchase tokens already posted, so that the library's
 * PendingPurchasesHandler posts each purchase once.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreTransaction
import java.security.MessageDigest

internal class DeviceCache {
    private val sentTokenHashes = mutableSetOf<String>()

    @Synchronized
    fun addSuccessfullyPostedToken(token: String) {
        sentTokenHashes.add(hash(token))
    }

    /** Forgets the sent tokens that are no longer among the store's active purchases. */
    @Synchronized
    fun cleanPreviouslySentTokens(hashedTokens: Set<String>) {
        sentTokenHashes.retainAll(hashedTokens)
    }

    @Synchronized
    fun getActivePurchasesNotInCache(hashedTokens: Map<String, StoreTransaction>): List<StoreTransaction> =
        hashedTokens.filterKeys { it !in sentTokenHashes }.values.toList()

    private fun hash(token: String): String =
        MessageDigest.getInstance("SHA-1").digest(token.toByteArray())
            .joinToString("") { "%02x".format(it) }
}
