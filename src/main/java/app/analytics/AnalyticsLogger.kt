/*
 * Writes analytics anomalies to the logs: each public method passes a fixed title and the caller's
 * details to one private helper, which formats a single message.
 */
package app.analytics

import app.config.BuildInfo
import logging.Logger2

object AnalyticsLogger {
    private fun reportToPapertrail(title: String, details: String) {
        // For details "x" and the timing report, this gives "player analytics timing is off:
        // INVESTIGATE THIS IN PAPERTRAIL, details: x".
        val message = java.lang.String.format(
            "%s: %s, details: %s", title, "INVESTIGATE THIS IN PAPERTRAIL", details
        )
        // The same message goes to both the normal log and the error log.
        Logger2.log(message)
        Logger2.logError(message)
    }

    fun reportPlayerTimingOff(details: String) {
        reportToPapertrail("player analytics timing is off", details)
    }

    fun reportSubscribeScreenWithoutTos(details: String) {
        reportToPapertrail(
            "subscribe screen without Tos bottom takes up the entire screen", details
        )
    }
}
