package and.audm.subscribe.viewmodel

import com.revenuecat.purchases.Package

/**
 * What the subscribe step shows: a spinner while the offers load, the offers once loaded, and the
 * offers under a spinner while a payment goes through.
 */
sealed class SubscribeStateModel {

    object Loading : SubscribeStateModel()

    object ProcessingPayment : SubscribeStateModel()

    /** One offer on a card: its price line, the line under it and the package it sells. */
    data class OfferInfo(
            val priceDescription: String,
            val bottomDescription: String,
            val pack: Package)

    data class Loaded(
            val annualEntitlementInfo: OfferInfo,
            val monthlyEntitlementInfo: OfferInfo) : SubscribeStateModel()
}
