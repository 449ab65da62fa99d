/*
 * Watches the rating preferences for changes to the trigger counter and opens the rating screen by
 * class name. It does so once the counter reaches two and nothing has marked the request
 * displayed. One listener is built at construction. It reacts only between register and
 * unregister. This class never calls markDisplayed, so it cannot stop later triggers by itself.
 */
package app.ratingrequest

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo

/**
 * Listens to [RatingPreferences] and displays
 * [and.audm.request_rating.view.RequestRatingActivity] once the rating request
 * has been triggered often enough and was not displayed before.
 */
class RatingRequestManager(private val preferences: RatingPreferences, activity: Activity) {

    private val listener: PreferenceTriggerListener =
            PreferenceTriggerListener(preferences, activity)

    fun register() {
        preferences.registerListener(listener)
    }

    fun unregister() {
        preferences.unregisterListener(listener)
    }

    inner class PreferenceTriggerListener(private val preferences: RatingPreferences,
                                          private val activity: Activity):
        SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            // "trigger" is the value of the TRIGGER key in RatingPreferences, so a write to
            // has_displayed does not start a launch.
            if (key == "trigger") {
                if (preferences.hasDisplayed()) {
                    return;
                }

                // Example: the first incrementTrigger makes the count 1 and nothing happens. The
                // second makes it 2, so the orientation is locked to portrait and the screen
                // opens. Every later trigger does the same until the request is marked displayed.
                if (preferences.getTriggerCount() >= 2) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    val intent = Intent().setClassName(activity, "and.audm.request_rating.view.RequestRatingActivity")
                    activity.startActivity(intent)
                }
            }
        }
    }
}
