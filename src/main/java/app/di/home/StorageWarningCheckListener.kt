/*
 * Saves the inverse of the result as the low-disk warning flag, so true turns later warnings off.
 */
package app.di.home

import app.callbacks.BooleanRequester
import app.injection.PlaybackPrefs

class StorageWarningCheckListener (private val globalSharedPrefs: PlaybackPrefs) : BooleanRequester.Callback {
    override fun onResult(value: Boolean) {
        globalSharedPrefs.setLowDiskWarningEnabled(!value)
    }
}
