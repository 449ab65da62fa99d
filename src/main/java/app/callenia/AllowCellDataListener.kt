/*
 * Passes the cell-data setting, read under the USECELLDATA key with false as default, to the
 * download listener on every preference change.
 */
package app.callenia

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import app.downloads.AllowDownloadingOnCellListener
import app.injection.PlaybackPrefs

public class AllowCellDataListener(private val allowDownloadingOnCellListener: AllowDownloadingOnCellListener) : OnSharedPreferenceChangeListener {
    public override fun onSharedPreferenceChanged(sp: SharedPreferences?, key: String?) {
        // The key is ignored, so any changed key re-sends the value.
        allowDownloadingOnCellListener.onAllowCellDataChanged(sp!!.getBoolean(PlaybackPrefs.PrefKey.USECELLDATA.getKey(), false))
    }
}
