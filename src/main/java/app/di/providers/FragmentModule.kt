/*
 * Exposes an AlarmPlayOptionsFragment under two interface types and supplies a private
 * SharedPreferences file whose name comes from getPrefsName.
 */
package app.di.providers

import alarm.ui.AlarmPlayOptionsFragment
import alarm.ui.DurationPickerLauncher
import alarm.ui.FragmentDismisser
import android.content.Context
import android.content.SharedPreferences

class FragmentModule {
    fun provideGuide(fragment: AlarmPlayOptionsFragment): FragmentDismisser {
        return fragment
    }

    fun provideHost(fragment: AlarmPlayOptionsFragment): DurationPickerLauncher {
        return fragment
    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app, and the same spName always yields the
     * same preferences file.
     */
    fun getPreferences(spName: String, context: Context): SharedPreferences {
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE)
    }

    fun getPrefsName(): String {
        return "initial_duration_prefs_name"
    }
}
