/*
 * Part of the stand-in for the RevenueCat SDK (not served); see Purchases.kt.
 * What a log line of the SDK is about; used by the library's copies in src/main/java.
 */
package com.revenuecat.purchases.common

enum class LogIntent {
    DEBUG,
    GOOGLE_ERROR
}
