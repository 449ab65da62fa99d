package analytics

import android.app.Application

/**
 * The app's handle on AppsFlyer attribution, started by AnalyticsModule.initAppsFlyer for the
 * application it is given.
 */
class AppsFlyerTracker(val application: Application)
