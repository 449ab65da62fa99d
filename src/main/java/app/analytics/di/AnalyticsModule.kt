/*
 * Provides the Segment write key and a configured Analytics client for injection; the key read
 * from ApiKeyProvider is what provideAnalytics expects as segmentApiKey.
 */
package app.analytics.di

import android.app.Application
import app.config.ApiKeyProvider
import com.segment.analytics.Analytics

class AnalyticsModule {

    /**
     * Get Segment API Key from the secret value holder.
     */
    fun provideWriteKey(secretValueHolder: ApiKeyProvider): String {
        return secretValueHolder.getApiKey(ApiKeyProvider.ApiKey.SEGMENT)
    }

    /**
     * Setup segment analytics.
     */
    fun provideAnalytics(application: Application, segmentApiKey: String): Analytics {
        val builder = Analytics.Builder(application, segmentApiKey)
            .trackApplicationLifecycleEvents()
            .recordScreenViews()
        return builder
            .build()
    }
}
