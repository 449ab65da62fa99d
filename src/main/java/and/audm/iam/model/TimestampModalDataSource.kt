/*
 * Keeps the time of the last modal fetch in private SharedPreferences as a UTC timestamp string,
 * reporting NO_VALUE when nothing has been stored.
 */
package and.audm.iam.model

import android.content.Context
import android.content.SharedPreferences
import org.joda.time.Instant
import org.joda.time.format.DateTimeFormat

class TimestampModalDataSource constructor(private val context: Context) {

    companion object {
        private const val TIMESTAMP_SP_NAME = "iam_modal_timestamp"
        private const val TIMESTAMP_KEY = "last_timestamp"
        const val NO_VALUE = "none"
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private val timestampSp: SharedPreferences = context.getSharedPreferences(TIMESTAMP_SP_NAME, 0)

    fun readModalLastTimestamp(): String = timestampSp.getString(TIMESTAMP_KEY, null) ?: NO_VALUE

    /**
     * Formats the current instant in UTC with milliseconds and a literal Z suffix; apply writes to
     * disk asynchronously while later reads in this process already see the new value.
     */
    fun writeModalCurrentTimestamp() {
        timestampSp.edit()
                .putString(TIMESTAMP_KEY,
                           Instant.now()
                                   .toDateTime()
                                   .toString(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                                                     .withZoneUTC()))
                .apply()
    }
}
