/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * The SDK's log function, used by the library's copies in src/main/java: one line to Android's log,
 * at error level for store errors.
 */
package com.revenuecat.purchases.common

import android.util.Log

fun log(intent: LogIntent, message: String) {
    val priority = if (intent == LogIntent.GOOGLE_ERROR) Log.ERROR else Log.DEBUG
    Log.println(priority, "[Purchases] - ${intent.name}", message)
}
