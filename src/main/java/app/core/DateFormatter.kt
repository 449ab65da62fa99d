/*
 * Turns ISO-8601 instant strings into display dates such as "March 5, 2021" in the default zone
 * and locale.
 */
package app.core

import java.util.Locale
import org.joda.time.Instant
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class DateFormatter{
    companion object {
        private val isoFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withLocale(Locale.getDefault())
        private val utcFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZoneUTC()
        private val displayFormatter: DateTimeFormatter = DateTimeFormat.forPattern("MMMM d, yyyy").withLocale(Locale.getDefault())
    }

    /**
     * toDateTime uses the default zone, so "2021-03-05T23:30:00.000Z" shows as "March 6, 2021" at
     * UTC+2.
     */
    fun formatDate(date: String): String = Instant.parse(date).toDateTime().toString(displayFormatter)
}
