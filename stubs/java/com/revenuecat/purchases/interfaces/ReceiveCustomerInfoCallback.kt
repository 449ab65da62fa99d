/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * Answer to getCustomerInfo, restorePurchases and logOut.
 */
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

interface ReceiveCustomerInfoCallback {
    fun onReceived(customerInfo: CustomerInfo)

    fun onError(error: PurchasesError)
}
