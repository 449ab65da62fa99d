/*
 * Persists the time of the last banner dismissal as a single string under one key in private
 * SharedPreferences.
 */
package and.audm.iam_banner.model

import android.content.Context
import android.content.SharedPreferences
import org.joda.time.Instant
import org.joda.time.format.DateTimeFormat

class TimestampBannerDataSource(private val context: Context) {

    companion object {
        private const val TIMESTAMP_SP_NAME = "iam_banner_timestamp"
        private const val TIMESTAMP_KEY = "last_timestamp"
        const val NO_VALUE = "none"
    }

    private val timestampSp: SharedPreferences =
        context.getSharedPreferences(TIMESTAMP_SP_NAME, Context.MODE_PRIVATE)

    /**
     * Returns NO_VALUE when nothing has been written yet, which makes the request leave out
     * last_got.
     */
    fun readBannerLastTimestamp() = timestampSp.getString(TIMESTAMP_KEY, null) ?: NO_VALUE

    fun writeBannerCurrentTimestamp() {
        // Formats the current instant in UTC with milliseconds, so the literal Z suffix holds, and
        // apply() writes in the background.
        timestampSp.edit().putString(
            TIMESTAMP_KEY,
            Instant.now().toDateTime().toString(
                DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .withZoneUTC()
            )
        ).apply()
    }
}
