/*
 * onCreate shows Loading and asks the presenter for offerings; showOffers then turns the current
 * offering's annual and monthly packages into a Loaded state and keeps it in loaded. The user's
 * pick lives separately in loadedViewModel, and onSubscriptionClicked reads both to choose which
 * package to buy. Purchase and restore each hook a consumer into doOnSubscribe, and the
 * companion's onLoadedSubscribeState and onCustomerInfo put ProcessingPayment up. Each result then
 * either marks the session subscribed and moves to LOGGED_IN, or puts the kept offers back and
 * shows a help dialog. The companion functions are static entry points that forward to these
 * handlers.
 */
package and.audm.subscribe.viewmodel

import and.audm.lib_thirdparty.revcat.model.AudmPurchasesInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.billing.revenuecat.PurchaseHandler
import app.billing.revenuecat.RestorePurchasesHandler
import app.subscribe.view.CanShowError
import com.revenuecat.purchases.Offerings
import di.UserSessionManager
import io.intercom.android.sdk.Intercom
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import login.CanEmail
import login.LoginStep
import navigation.CanVisitTos
import revcat.RevcatEntitlementsExtractor
import screen.CanUpdateScreen
import subscription.SubscriptionPresenter

/**
 * The subscribe step: loads the offers once the subscription checks find the user unpaid, keeps
 * which offer is picked, and buys or restores through RevenueCat. Only an answer with an active
 * entitlement moves the user on; anything else stays here with the error shown.
 */
@Suppress("UNCHECKED_CAST")
class SubscribeViewModel(
        private val subscribeInteractor: SubscriptionPresenter,
        private val intercom: Intercom,
        private val canShowError: CanShowError,
        private val canVisitTos: CanVisitTos,
        private val canEmail: CanEmail,
        private val audmRestorePurchases: RestorePurchasesHandler,
        private val audmMakePurchase: PurchaseHandler,
        private val canUpdateScreen: CanUpdateScreen,
        private val userSessionManager: UserSessionManager,
        private val revcatEntitlementsExtractor: RevcatEntitlementsExtractor) : ViewModel() {

    /**
     * Holds which offer card is highlighted; it is tracked apart from stateViewModel, so a pick
     * survives the switch to ProcessingPayment and back.
     */
    val loadedViewModel = MutableLiveData<SubscribeModel>()
    val stateViewModel = MutableLiveData<SubscribeStateModel>()

    private val disposables = CompositeDisposable()
    /**
     * Stays null until showOffers succeeds. Purchase results and restore results fall back to this
     * value after the ProcessingPayment spinner.
     */
    private var loaded: SubscribeStateModel.Loaded? = null

    fun onCreate() {
        stateViewModel.value = SubscribeStateModel.Loading
        // The card highlight is reset to a fresh SubscribeModel before any offers exist.
        loadedViewModel.value = SubscribeModel()
        subscribeInteractor.loadSubscriptions(OfferingsConsumer(this) as Consumer<Offerings>)
    }

    fun onAnnualSelected() {
        loadedViewModel.value = SubscribeModel(isAnnualHighlighted = true)
    }

    fun onMonthlySelected() {
        loadedViewModel.value = SubscribeModel(isMonthlyHighlighted = true)
    }

    fun onSubscriptionClicked() {
        // Taps before the offers load, or before the highlight model exists, are ignored.
        val state = loaded ?: return
        val model = loadedViewModel.value ?: return
        // Any model whose annual flag is not set buys the monthly package.
        val offer = if (model.isAnnualHighlighted) state.annualEntitlementInfo else state.monthlyEntitlementInfo
        // The sku is read before the purchase starts, so the fallback error can name the product
        // even when no info comes back.
        val productId = offer.pack.product.sku
        // The chain is kept in disposables, so onCleared drops a purchase result that arrives
        // after the view model is gone.
        disposables.add(audmMakePurchase.purchase(offer.pack)
                .doOnSubscribe(LoadedSubscribeStateConsumer(this, state) as Consumer<Disposable>)
                .subscribe(PurchaseResultConsumer(this, productId) as BiConsumer<AudmPurchasesInfo, Throwable>))
    }

    /**
     * A restore does not need loaded, so it can run before the offers arrive; onRestoreResult
     * covers that case.
     */
    fun onRestorePurchaseClicked() {
        disposables.add(audmRestorePurchases.restorePurchases()
                .doOnSubscribe(CustomerInfoConsumer(this) as Consumer<Disposable>)
                .subscribe({ onRestoreResult(it, null) }, { onRestoreResult(null, it) }))
    }

    fun onEmailHelpClicked() {
        canEmail.sendEmail()
    }

    /** The user asked support for help with an error shown here. */
    fun getHelpFromError(message: String) {
        intercom.displayMessageComposer(message)
    }

    override fun onCleared() {
        disposables.clear()
    }

    private fun showOffers(offerings: Offerings) {
        val offering = offerings.current
        val annual = offering?.annual
        val monthly = offering?.monthly
        // If either package is missing, a dialog shows and the state stays Loading with loaded
        // still null, so subscription taps do nothing.
        if (annual == null || monthly == null) {
            canShowError.showHelpDialog("No subscriptions are on sale right now.")
            return
        }
        // With a product price of "$4.99", the monthly card reads "$4.99 / month" over "Billed
        // every month".
        val state = SubscribeStateModel.Loaded(
                SubscribeStateModel.OfferInfo("${annual.product.price} / year", "Billed once a year", annual),
                SubscribeStateModel.OfferInfo("${monthly.product.price} / month", "Billed every month", monthly))
        loaded = state
        // postValue is used rather than setValue, so this assignment also works if the offerings
        // arrive off the main thread.
        stateViewModel.postValue(state)
    }

    private fun onPaymentStarted(state: SubscribeStateModel.Loaded) {
        loaded = state
        stateViewModel.value = SubscribeStateModel.ProcessingPayment
    }

    private fun onPurchaseDone(productId: String, info: AudmPurchasesInfo?, error: Throwable?) {
        // A purchase moves the user on only when the returned info shows an active entitlement,
        // and not merely because no error occurred.
        if (info != null && revcatEntitlementsExtractor.isSubscribed(info)) {
            enterApp()
            return
        }
        // The offers come back in place of the ProcessingPayment spinner, and the earlier pick is
        // still in loadedViewModel.
        stateViewModel.value = loaded
        // With no error but no entitlement, the dialog reads the sku followed by " was bought but
        // gives no subscription."
        canShowError.showHelpDialog(error?.message ?: "$productId was bought but gives no subscription.")
    }

    private fun onRestoreResult(info: AudmPurchasesInfo?, error: Throwable?) {
        if (info != null && revcatEntitlementsExtractor.isSubscribed(info)) {
            enterApp()
            return
        }
        // If the offers never loaded, the screen goes back to Loading rather than to a null state.
        stateViewModel.value = loaded ?: SubscribeStateModel.Loading
        canShowError.showHelpDialog(error?.message ?: "No earlier purchases were found to restore.")
    }

    private fun enterApp() {
        // The session is marked subscribed before the screen changes, so the LOGGED_IN step
        // already sees a paid user.
        userSessionManager.setSubscribed(true)
        canUpdateScreen.updateScreen(LoginStep.LOGGED_IN)
    }

    companion object {
        @JvmStatic
        fun onOfferingsLoaded(viewModel: SubscribeViewModel, offerings: Offerings) = viewModel.showOffers(offerings)

        @JvmStatic
        fun onLoadedSubscribeState(viewModel: SubscribeViewModel, state: SubscribeStateModel.Loaded, disposable: Disposable) =
                viewModel.onPaymentStarted(state)

        @JvmStatic
        fun onCustomerInfo(viewModel: SubscribeViewModel, disposable: Disposable) {
            // The disposable is not used here; only the moment of subscription matters for showing
            // the spinner.
            viewModel.stateViewModel.value = SubscribeStateModel.ProcessingPayment
        }

        @JvmStatic
        fun onPurchaseResult(viewModel: SubscribeViewModel, productId: String, info: AudmPurchasesInfo?, error: Throwable?) =
                viewModel.onPurchaseDone(productId, info, error)
    }
}
