/*
 * Reads and writes playback settings in SharedPreferences under the string keys held by PrefKey,
 * and commits each write synchronously.
 */
package app.injection

import android.content.SharedPreferences

class PlaybackPrefs(private val preferences: SharedPreferences) {

    /**
     * Only LOWDISKWARNING and PLAYBACKRATE are used in this class; changing a key string loses the
     * values already stored under the old one.
     */
    enum class PrefKey constructor(private val key: String) {
        USECELLDATA("use_cell_data"), PLAYBACKRATE("playback_rate"),
        LOWDISKWARNING("notify_onlow_storage"),
        AUTOPLAYNEXTARTICLE("autoplay_nextarticle");

        fun getKey(): String {
            return this.key
        }
    }

    fun isLowDiskWarningEnabled(): Boolean {
        return this.preferences.getBoolean(PrefKey.LOWDISKWARNING.getKey(), false)
    }

    fun getPlaybackRate(): String {
        // A missing or null stored rate falls back to "1.0".
        return this.preferences.getString(PrefKey.PLAYBACKRATE.getKey(), null) ?: "1.0"
    }

    fun setLowDiskWarningEnabled(enabled: Boolean) {
        this.preferences.edit().putBoolean(PrefKey.LOWDISKWARNING.getKey(), enabled).commit()
    }

    fun setPlaybackRate(audioRate: String?) {
        // A null rate removes the key, so later reads return "1.0".
        preferences.edit().putString(PrefKey.PLAYBACKRATE.getKey(), audioRate).commit()
    }
}
