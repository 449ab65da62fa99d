/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * A product as the store sells it: its id (sku), formatted price, price in millionths of the
 * currency unit, currency and subscription period (ISO 8601, e.g. P1M).
 */
package com.revenuecat.purchases.models

class StoreProduct(
    val sku: String,
    val type: ProductType,
    val price: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val title: String,
    val description: String,
    val subscriptionPeriod: String?
)
