/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * A user's entitlements by identifier; active holds those in force.
 */
package com.revenuecat.purchases

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo>
        get() = all.filterValues { it.isActive }

    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}
