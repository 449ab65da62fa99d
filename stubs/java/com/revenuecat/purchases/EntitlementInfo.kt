/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * One entitlement (a level of access) and the product that granted it.
 */
package com.revenuecat.purchases

class EntitlementInfo(
    val identifier: String,
    val isActive: Boolean,
    val productIdentifier: String
)
