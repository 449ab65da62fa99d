/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * Answer to Purchases.logIn: the user's CustomerInfo and whether the user is new to the store.
 */
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

interface LogInCallback {
    fun onReceived(customerInfo: CustomerInfo, created: Boolean)

    fun onError(error: PurchasesError)
}
