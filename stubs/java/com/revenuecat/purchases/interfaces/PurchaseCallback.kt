/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * Answer to purchasePackage: the completed purchase, or an error and whether the user cancelled.
 */
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction

interface PurchaseCallback {
    fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo)

    fun onError(error: PurchasesError, userCancelled: Boolean)
}
