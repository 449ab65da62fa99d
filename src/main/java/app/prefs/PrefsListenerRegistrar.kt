/*
 * Registers the cell-data listener on SharedPreferences and holds a strong reference to it, which
 * SharedPreferences itself does not keep.
 */
package app.prefs

import android.content.SharedPreferences
import app.callenia.AllowCellDataListener

class PrefsListenerRegistrar(private val sharedPreferences: SharedPreferences,
                             private val changeListener: AllowCellDataListener) {
    fun register() {
        sharedPreferences.registerOnSharedPreferenceChangeListener(changeListener)
    }
}
