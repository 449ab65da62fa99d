/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * The products set up in the store for the app, as getOfferings answers them: one offering,
 * "default", with a monthly and an annual subscription package. Prices are kept in millionths of
 * a US dollar, as the store keeps them, and formatted for display in that currency.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.models.ProductType
import com.revenuecat.purchases.models.StoreProduct
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

internal object StoreCatalog {
    private const val OFFERING = "default"
    private const val CURRENCY = "USD"

    fun offerings(): Offerings {
        val packages = listOf(
            pack(PackageType.MONTHLY, "monthly_subscription", "Monthly subscription", 8_990_000L, "P1M"),
            pack(PackageType.ANNUAL, "annual_subscription", "Annual subscription", 59_990_000L, "P1Y")
        )
        val offering = Offering(OFFERING, "Monthly and annual subscriptions", packages)
        return Offerings(offering, mapOf(OFFERING to offering))
    }

    private fun pack(type: PackageType, sku: String, title: String, micros: Long, period: String): Package {
        val product = StoreProduct(
            sku, ProductType.SUBS, format(micros), micros, CURRENCY, title, title, period
        )
        return Package(type.identifier, type, product, OFFERING)
    }

    private fun format(micros: Long): String {
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        format.currency = Currency.getInstance(CURRENCY)
        return format.format(micros / 1_000_000.0)
    }
}
