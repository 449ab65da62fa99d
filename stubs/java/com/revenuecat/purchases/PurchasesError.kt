/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * An error answered to a callback: its code and, where there is one, what went wrong underneath.
 */
package com.revenuecat.purchases

class PurchasesError @JvmOverloads constructor(
    val code: PurchasesErrorCode,
    val underlyingErrorMessage: String? = null
) {
    val message: String = code.description

    override fun toString(): String =
        "PurchasesError(code=$code, underlyingErrorMessage=$underlyingErrorMessage, message='$message')"
}
