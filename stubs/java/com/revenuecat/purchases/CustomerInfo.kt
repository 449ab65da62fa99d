/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * What a user has bought: the entitlements, of which the active ones unlock the app, and the
 * products of the active subscriptions.
 */
package com.revenuecat.purchases

class CustomerInfo(
    val originalAppUserId: String,
    val entitlements: EntitlementInfos
) {
    val activeSubscriptions: Set<String>
        get() = entitlements.active.values.map { it.productIdentifier }.toSet()
}
