/*
 * Returns PreferenceManager's default SharedPreferences for the given Context on each call.
 */
package app.injection

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class PreferencesProvider {
    fun getDefaultPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }
}
