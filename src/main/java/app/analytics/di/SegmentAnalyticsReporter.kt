/*
 * Sends Segment screen and track calls, tagging each with an env property derived from the build
 * type. Callers pick a Screen or Event constant, whose values supply the Segment screen name, the
 * event name and the property key under which the caller's id is stored.
 */
package app.analytics.di

import app.config.BuildInfo
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

class SegmentAnalyticsReporter(
    private val segmentAnalytics: Analytics,
    private val buildConfig: BuildInfo
) {

    fun trackScreen(reportType: Screen) {
        with(reportType) {
            // Debug builds report env as internal, and all others report it as release.
            segmentAnalytics.screen(screenName, Properties().putValue("env", if (buildConfig.isDebug) "internal" else "release"))
        }
    }

    fun track(trackType: Event, id: String) {
        with(trackType) {
            segmentAnalytics.track(
                eventName,
                Properties()
                    .putValue("env", if (buildConfig.isDebug) "internal" else "release")
                    .putValue(idKey, id)
            )
        }
    }

    enum class Screen(val screenName: String) {
        DISCOVER("discover"),
        QUEUE("playlist"),
        NOWPLAYING("playback"),
        ACCOUNT("settings")
    }

    enum class Event(val idKey: String, val eventName: String) {
        MODAL_IAM_IMPRESSION("modal_id", "didPresentModalIAM"),
        MODAL_IAM_CTA("modal_id", "userTappedModalIAMLearnMore"),
        MODAL_IAM_DISMISS("modal_id", "userDismissedModalIAM"),
        BANNER_IAM_IMPRESSION("banner_id", "didPresentBannerIAM"),
        BANNER_IAM_CTA("banner_id", "userTappedBannerIAMLearnMore"),
        BANNER_IAM_DISMISS("banner_id", "userDismissedBannerIAM"),
        DEEPLINK("article_id", "didTapArticleDeepLink")
    }
}
