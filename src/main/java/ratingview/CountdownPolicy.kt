package ratingview

/**
 * The rating screen's countdown: when it ends the screen is dismissed. RequestRatingActivity
 * implements it.
 */
interface CountdownPolicy {
    fun startCountdownTimer()
}
