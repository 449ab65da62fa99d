package app.billing.revenuecat

import com.revenuecat.purchases.Purchases

/**
 * The holder the RevenueCat helpers share: it hands each of them the one billing client that
 * PurchasesConfigurator set up when the application started.
 */
class AppComponentBuilderImpl {

    val purchases: Purchases
        get() = Purchases.sharedInstance
}
