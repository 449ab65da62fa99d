package analytics

import android.app.Application

/**
 * The app's handle on AppsFlyer attribution, made once AnalyticsModule has started the SDK for
 * the application.
 */
class AppsFlyerTracker(val application: Application)
