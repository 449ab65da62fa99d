/*
 * Measures wall-clock time between start and reportElapsed and reports it as a playback event for
 * the given article. The timer goes through cycles: start sets startTime, and reportElapsed sends
 * the event and clears it. stopTracking closes one cycle and opens the next. Unexpected timer
 * states are logged through AnalyticsLogger rather than thrown.
 */
package ixvonex

import app.analytics.AnalyticsLogger
import app.config.BuildInfo
import app.playback.ArticleStore
import app.playback2.PlaybackEvent
import di.SessionKeys.Key as UserSessionKey
import di.UserSessionManager
import org.joda.time.Instant

class PlayerAnalyticsTimer(
    private val mArticleCache: ArticleStore,
    private val mPlayerAnalyticsReporterDelegater: PlayerAnalyticsReporterDelegater,
    private val mAudmBuildConfigurations: BuildInfo,
    private val mUserSessionManager: UserSessionManager
) {
    /**
     * Null means no timing cycle is open.
     */
    private var startTime: Instant? = null

    fun reportElapsed(id: com.google.common.base.Optional<String>, progress: Float) {
        // When the id is absent nothing is reported and startTime is kept; a following start then
        // logs the anomaly and overwrites it.
        if (!id.isPresent) {
            if (startTime != null) {
                // MUST NEVER HAPPEN
                AnalyticsLogger.reportPlayerTimingOff(String.format("cant report - id is null BUT mTime is NOT null %d", startTime!!.millis))
            }
            return
        }

        // Without an open cycle, nothing is reported.
        if (startTime == null) {
            return
        }

        // For example, a start at 1000 ms and a report at 6000 ms give 5000 ms played.
        val millisPlayed = Instant.now().millis - startTime!!.millis
        val article = mArticleCache.getArticle(id.get())
        mPlayerAnalyticsReporterDelegater.report(
            PlaybackEvent.fromArticle(
                article,
                progress.toDouble(),
                millisPlayed,
            mAudmBuildConfigurations.audmInternalVersionCode,
                mUserSessionManager.get(UserSessionKey.USERID)!!,
                mAudmBuildConfigurations.isDebug
            )
        )
        // Clearing startTime makes a second report without a new start do nothing.
        startTime = null
    }

    fun stopTracking(id: com.google.common.base.Optional<String>, progress: Float) {
        // After stopTracking a new cycle is already running, so the next report measures from this
        // moment.
        reportElapsed(id, progress)
        start()
    }


    fun start() {
        // If a cycle is already running, the anomaly is logged and the earlier start time is
        // discarded.
        if (startTime != null) {
            // MUST NEVER HAPPEN
            AnalyticsLogger.reportPlayerTimingOff(String.format("cant start - original time should've been null and it's %d", startTime!!.millis))
        }
        startTime = Instant.now()
    }

}
