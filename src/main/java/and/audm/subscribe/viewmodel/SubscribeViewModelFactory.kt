/*
 * Lets a ViewModelProvider build SubscribeViewModel, which needs ten collaborators spanning the
 * offer presenter, RevenueCat purchase and restore handlers, support chat, email, terms, screen
 * navigation and the user session. The factory holds each one and passes all ten through
 * unchanged, so every view model it makes shares the same instances.
 */
package and.audm.subscribe.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.billing.revenuecat.PurchaseHandler
import app.billing.revenuecat.RestorePurchasesHandler
import app.subscribe.view.CanShowError
import di.UserSessionManager
import io.intercom.android.sdk.Intercom
import login.CanEmail
import navigation.CanVisitTos
import revcat.RevcatEntitlementsExtractor
import screen.CanUpdateScreen
import subscription.SubscriptionPresenter

/**
 * The parameter list mirrors SubscribeViewModel's constructor in the same order. All ten types
 * differ, so a swapped argument fails to compile.
 */
class SubscribeViewModelFactory(
        private val subscribeInteractor: SubscriptionPresenter,
        private val intercom: Intercom,
        private val canShowError: CanShowError,
        private val canVisitTos: CanVisitTos,
        private val canEmail: CanEmail,
        private val audmRestorePurchases: RestorePurchasesHandler,
        private val audmMakePurchase: PurchaseHandler,
        private val canUpdateScreen: CanUpdateScreen,
        private val userSessionManager: UserSessionManager,
        private val revcatEntitlementsExtractor: RevcatEntitlementsExtractor) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for SubscribeViewModel or any of its supertypes, such as ViewModel; any
        // other class reaches the throw below.
        if (modelClass.isAssignableFrom(SubscribeViewModel::class.java)) {
            return SubscribeViewModel(subscribeInteractor, intercom, canShowError, canVisitTos, canEmail,
                    audmRestorePurchases, audmMakePurchase, canUpdateScreen, userSessionManager,
                    revcatEntitlementsExtractor) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
