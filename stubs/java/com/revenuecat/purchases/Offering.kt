/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * One offering: the packages on sale together, with shortcuts to the monthly and annual ones.
 */
package com.revenuecat.purchases

class Offering(
    val identifier: String,
    val serverDescription: String,
    val availablePackages: List<Package>
) {
    val monthly: Package?
        get() = availablePackages.firstOrNull { it.packageType == PackageType.MONTHLY }

    val annual: Package?
        get() = availablePackages.firstOrNull { it.packageType == PackageType.ANNUAL }

    fun getPackage(identifier: String): Package =
        availablePackages.firstOrNull { it.identifier == identifier }
            ?: throw NoSuchElementException("No package with identifier $identifier in offering ${this.identifier}")

    operator fun get(identifier: String): Package = getPackage(identifier)
}
