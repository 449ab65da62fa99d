/*
 * Starts AppsFlyer for the application and returns a tracker object. The AppsFlyer app token is
 * read from the key provider and passed to start on the AppsFlyer singleton. A conversion listener
 * is then registered on the same singleton. The tracker is built before the SDK is started and is
 * returned unchanged.
 */
package analytics

import android.app.Application
import app.config.ApiKeyProvider
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

class AnalyticsModule {

    fun initAppsFlyer(
        application: Application,
        secretValueHolder: ApiKeyProvider
    ): AppsFlyerTracker {
        val tracker = AppsFlyerTracker(application)
        val key = secretValueHolder.getApiKey(ApiKeyProvider.ApiKey.APPSFLYER_APP_TOKEN)
        AppsFlyerLib.getInstance().start(application, key)
        // All four listener callbacks have empty bodies, so attribution and conversion results
        // arrive here and nothing is done with them.
        AppsFlyerLib.getInstance().registerConversionListener(
            application,
            object : AppsFlyerConversionListener {
                override fun onAppOpenAttribution(attributionData: Map<String, String>) {
                }

                override fun onAttributionFailure(errorMessage: String) {
                }

                override fun onConversionDataFail(errorMessage: String?) {
                }

                override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
                }
            }
        )
        return tracker
    }
}
