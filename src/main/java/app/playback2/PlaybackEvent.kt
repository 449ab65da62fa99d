/*
 * Builds analytics records of paragraph playback from an Article, the playback rate and the
 * elapsed time. It also exposes each record as a map with snake_case or camelCase keys.
 * fromArticle derives every field once at creation, and fromDbEvent rebuilds a record from a
 * stored PlaybackEventDb row. Durations are kept in seconds, and most of them are stored as
 * strings rounded to two decimals.
 */
package app.playback2

import and.audm.article.frontend_model.Article
import and.audm.article.frontend_model.PlayerParagraph
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.joda.time.Instant

data class PlaybackEvent(
    val paragraphIndex: String,
    val avId: String,
    val avTitle: String,
    val publistId: String,
    val publist: String,
    val paragraphDuration: Long,
    val durationPlayed: String,
    val clockTimeElapsed: String,
    val timeInSegment: Float,
    val rate: Float,
    val timestamp: String,
    val userId: String,
    val beta: Boolean,
    val appVersion: Int
) {


    /**
     * Keys match the column names of PlaybackEventDb one for one, so this map mirrors a stored
     * row.
     */
    fun toSnakeMap() = mapOf(
        "paragraph_index" to paragraphIndex,
        "article_version_id" to avId,
        "article_title" to avTitle,
        "publist_id" to publistId,
        "publist" to publist,
        "paragraph_duration" to paragraphDuration,
        "duration_played" to durationPlayed,
        "clock_time_elapsed" to clockTimeElapsed,
        "time_in_segment" to timeInSegment,
        "rate" to rate,
        "timestamp" to timestamp,
        "userId" to userId,
        "beta" to beta,
        "appVersion" to appVersion
    )

    /**
     * Holds the same values under camelCase keys, except that this map has no userId entry.
     */
    fun toCamelMap() = mapOf(
        "paragraphIndex" to paragraphIndex,
        "avID" to avId,
        "avTitle" to avTitle,
        "pubListID" to publistId,
        "pubList" to publist,
        "paragraphDuration" to paragraphDuration,
        "durationPlayed" to durationPlayed,
        "clockTimeElapsed" to clockTimeElapsed,
        "timeInSegment" to timeInSegment,
        "rate" to rate,
        "timestamp" to timestamp,
        "beta" to beta,
        "appVersion" to appVersion
    )


    companion object PlaybackEventFactory {

        // Converts milliseconds to seconds, for example 1500 becomes 1.5.
        private fun toSeconds(listenedProgressMs: Float) = listenedProgressMs / 1000f

        // A null title becomes an empty string, and a title of 10 or more characters keeps only
        // its first 10.
        private fun truncateTitle(title: String?): String = when {
            title == null -> ""
            title.length >= 10 -> title.substring(startIndex = 0, endIndex = 10)
            else -> title
        }

        // Index 0 is labelled "metadata" and later indexes are shifted down by one, so index 3
        // becomes "2".
        private fun paragraphLabel(article: Article): String = when {
            article.listeningProgress.index == 0 -> "metadata"
            else -> (article.listeningProgress.index - 1).toString()
        }

        // Rounds to at most two decimal places, without trailing zeros (ex. 0.20 -> 0.2)
        private fun roundToTwoDecimals(d: Float): Float = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH)).format(d).toFloat()

        fun fromArticle(
            article: Article,
            rate: Double,
            elapsedMs: Long,
            appVersion: Int,
            userId: String,
            isBeta: Boolean
        ): PlaybackEvent {
            val paragraphIndex = paragraphLabel(article)
            // Epoch milliseconds at the moment the event is built, stored as a string.
            val timestamp = Instant.now().millis.toString()
            // Wall-clock seconds; 2500 ms gives 2.5, then "2.5" after rounding. The English-locale
            // format keeps a dot separator so toFloat can parse the text back.
            val clockTimeElapsed = roundToTwoDecimals(toSeconds(elapsedMs.toFloat() * 1f)).toString()
            val timeInSegment = roundToTwoDecimals(toSeconds(article.listeningProgress.time.toFloat()))
            val r = rate.toFloat()
            // Content seconds played, which is elapsed time scaled by rate; 2000 ms at rate 1.5
            // gives 3.0, then "3.0".
            val durationPlayed = roundToTwoDecimals(toSeconds(elapsedMs.toFloat() * r)).toString()
            // Uses the unshifted progress index. An out-of-range index, or an element that is not
            // a PlayerParagraph, throws here.
            val duration = (article.playerParagraphs[article.listeningProgress.index] as PlayerParagraph).duration
            val pubList = article.publicationListFullName
            val pubListID = article.publicationListObjectId
            val avTitle = truncateTitle(article.title)
            val avId = article.id
            return PlaybackEvent(
                paragraphIndex, avId, avTitle, pubListID, pubList, duration, durationPlayed, clockTimeElapsed, timeInSegment, r, timestamp, userId, isBeta, appVersion
            )
        }

        // @JvmStatic lets Java call PlaybackEvent.fromDbEvent directly; the row's primaryKey is
        // not carried over.
        @JvmStatic
        fun fromDbEvent(dbEvent: PlaybackEventDb) = PlaybackEvent(
            dbEvent.paragraphIndex, dbEvent.avID, dbEvent.avTitle, dbEvent.publistId, dbEvent.publist,
            dbEvent.paragraphDuration, dbEvent.durationPlayed, dbEvent.clockTimeElapsed, dbEvent.timeInSegment, dbEvent.rate, dbEvent.timestamp, dbEvent.userId,
            dbEvent.beta, dbEvent.appVersion
        )
    }
}
