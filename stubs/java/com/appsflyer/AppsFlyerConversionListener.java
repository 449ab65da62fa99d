/*
 * Stand-in for AppsFlyer's com.appsflyer.AppsFlyerConversionListener (the AppsFlyer SDK is not
 * served): the attribution callbacks the app implements in analytics.AnalyticsModule.
 */
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
