/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * A package of an offering: the store product it sells and how long one period lasts.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

class Package(
    val identifier: String,
    val packageType: PackageType,
    val product: StoreProduct,
    val offering: String
)
