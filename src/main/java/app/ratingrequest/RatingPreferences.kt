package app.ratingrequest

import android.content.Context
import android.content.SharedPreferences

/**
 * Stores how often a rating request was triggered and whether it was displayed.
 * Does not display, only reacts when triggered.
 */
class RatingPreferences(private val context: Context) {

    /**
     * The data persists across launches under this file name, so renaming it resets the count and
     * the displayed flag.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("should_display_ratingsrequest_sp", Context.MODE_PRIVATE)

    companion object {

        // RatingRequestManager matches this key as a literal, so the two must stay equal.
        private const val TRIGGER = "trigger"
        private const val HAS_DISPLAYED = "has_displayed"

    }

    /**
     * How many times the rating request has been triggered
     */
    fun getTriggerCount(): Int = prefs.getInt(TRIGGER, 0)

    /**
     * @return true when we've displayed the rating request before, false otherwise
     */
    fun hasDisplayed(): Boolean = prefs.getBoolean(HAS_DISPLAYED, false)

    /**
     * Bumps how many times the rating request has been triggered
     */
    fun incrementTrigger() {
        // apply updates memory at once and writes to disk later, so getTriggerCount and listeners
        // see the new count immediately. For example, 1 becomes 2.
        prefs.edit()
                .putInt(TRIGGER, getTriggerCount() + 1)
                .apply()
    }

    /**
     * Registers an [SharedPreferences.OnSharedPreferenceChangeListener]
     * @param sharedPreferenceChangeListener to listen for changes to.
     */
    fun registerListener(sharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
    }

    /**
     * Removes [SharedPreferences.OnSharedPreferenceChangeListener]
     * @param sharedPreferenceChangeListener to unregister
     */
    fun unregisterListener(sharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
    }

    /**
     * Remembers that the rating request has been displayed.
     */
    fun markDisplayed() {
        // Nothing in this class clears the flag, so once set it stays true.
        prefs.edit()
                .putBoolean(HAS_DISPLAYED, true)
                .apply()
    }
}
