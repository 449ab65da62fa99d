/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * Whether a store product is a subscription or a one-time purchase.
 */
package com.revenuecat.purchases.models

enum class ProductType {
    SUBS,
    INAPP
}
