/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * The offerings set up for the app; current is the one to show on a subscribe screen.
 */
package com.revenuecat.purchases

class Offerings(
    val current: Offering?,
    val all: Map<String, Offering>
) {
    fun getOffering(identifier: String): Offering? = all[identifier]

    operator fun get(identifier: String): Offering? = getOffering(identifier)
}
