/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * The length of a package's subscription period.
 */
package com.revenuecat.purchases

enum class PackageType(val identifier: String) {
    MONTHLY("\$rc_monthly"),
    ANNUAL("\$rc_annual")
}
