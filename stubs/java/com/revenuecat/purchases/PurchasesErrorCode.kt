/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * The kinds of error the stand-in answers with.
 */
package com.revenuecat.purchases

enum class PurchasesErrorCode(val description: String) {
    PurchaseNotAllowedError("The device or user is not allowed to make the purchase."),
    InvalidAppUserIdError("The app user id is not valid."),
    LogOutWithAnonymousUserError("Called logOut but the current user is anonymous.")
}
