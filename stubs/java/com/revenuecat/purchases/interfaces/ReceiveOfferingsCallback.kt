/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * Answer to getOfferings.
 */
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError

interface ReceiveOfferingsCallback {
    fun onReceived(offerings: Offerings)

    fun onError(error: PurchasesError)
}
