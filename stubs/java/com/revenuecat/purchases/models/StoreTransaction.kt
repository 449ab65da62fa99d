/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * A purchase the store made: the product bought and the token that proves it.
 */
package com.revenuecat.purchases.models

class StoreTransaction(
    val sku: String,
    val type: ProductType,
    val purchaseToken: String,
    val purchaseTime: Long
)
