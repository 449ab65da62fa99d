/*
 * Stand-in for AppsFlyer's com.appsflyer.AppsFlyerLib (the AppsFlyer SDK is not served), with the
 * members the app calls: getInstance, start and registerConversionListener. There is no attribution
 * service to ask, so no install is ever attributed to a campaign: when the SDK has both been started
 * and been given a listener, the listener hears once that conversion data could not be had.
 */
package com.appsflyer;

import android.content.Context;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private AppsFlyerConversionListener conversionListener;
    private boolean conversionReported;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public synchronized void start(Context context, String devKey) {
        if (devKey == null || devKey.isEmpty()) {
            throw new IllegalArgumentException("devKey must not be empty");
        }
        this.devKey = devKey;
        reportConversion();
    }

    public synchronized void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        conversionListener = listener;
        reportConversion();
    }

    private void reportConversion() {
        if (devKey != null && conversionListener != null && !conversionReported) {
            conversionReported = true;
            conversionListener.onConversionDataFail("no attribution service is reachable");
        }
    }
}
