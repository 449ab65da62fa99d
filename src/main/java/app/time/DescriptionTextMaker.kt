package app.time

import org.joda.time.Period
import org.joda.time.format.PeriodFormatter

/**
 * Makes a row's description line: the author, then the remaining time printed by the app's
 * PeriodFormatter ("1hr 5min").
 */
class DescriptionTextMaker(private val periodFormatter: PeriodFormatter) {

    fun makeDescription(authorName: String?, remainingMillis: Long): String {
        val duration = periodFormatter.print(Period(remainingMillis))
        return if (authorName.isNullOrEmpty()) duration else "$authorName \u00b7 $duration"
    }
}
