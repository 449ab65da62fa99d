/*
 * A stateless function object that logs a PurchasesError's message under the GOOGLE_ERROR intent.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.common.LogIntent
import com.revenuecat.purchases.common.log

internal object PurchaseErrorLogger : (PurchasesError) -> Unit {

    override fun invoke(error: PurchasesError) =
        log(LogIntent.GOOGLE_ERROR, error.message)
}
