package app.billing.revenuecat

import android.app.Application
import com.revenuecat.purchases.Purchases
import di.SessionKeys
import di.UserSessionManager

/**
 * Sets up the RevenueCat client when the application starts, for the user of the saved session
 * (or an anonymous one).
 */
class PurchasesConfigurator(private val userSessionManager: UserSessionManager) {

    fun configure(app: Application) {
        Purchases.configure(app, API_KEY, userSessionManager[SessionKeys.Key.USERID])
    }

    companion object {
        private const val API_KEY = "audm_android"
    }
}
