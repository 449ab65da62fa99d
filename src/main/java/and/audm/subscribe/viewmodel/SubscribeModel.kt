package and.audm.subscribe.viewmodel

import java.text.SimpleDateFormat

import org.joda.time.DateTimeZone
import org.joda.time.Instant

/**
 * canContinue defaults to whether either offer is highlighted unless passed explicitly.
 */
data class SubscribeModel(
        val isMonthlyHighlighted: Boolean = false,
        val isAnnualHighlighted: Boolean = false,
        val canContinue: Boolean = isMonthlyHighlighted || isAnnualHighlighted) {

    enum class DisclaimerTextType { MONTHLY, ANNUAL, DEFAULT }

    /**
     * Set at construction; copy() with a new highlight flag recomputes it.
     */
    val disclaimerTextType: DisclaimerTextType =
            if (isMonthlyHighlighted) DisclaimerTextType.MONTHLY else if (isAnnualHighlighted) DisclaimerTextType.ANNUAL else DisclaimerTextType.DEFAULT

    // Formatted date three days from now, in UTC
    fun getDateStr(): String {
        return SimpleDateFormat("MMM dd, yyyy").format(
                Instant.now().toDateTime(DateTimeZone.UTC).plusDays(3).toDate())
    }
}
