package z6

import com.segment.analytics.Analytics

/**
 * Names the user to the analytics client, once the application has set one up.
 */
object UserTracker {
    var analytics: Analytics? = null

    fun identify(userId: String) {
        analytics?.identify(userId)
    }
}
