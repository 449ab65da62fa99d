/*
 * Persists a single initial duration in SharedPreferences.
 */
package app.settings

import android.content.SharedPreferences

class InitialDurationStore(
  private val initDurationSp: SharedPreferences
) {
  /**
   * Reads 180 when nothing has been stored; writes are applied asynchronously through apply().
   */
  var initialDuration: Long
    get() = initDurationSp.getLong(INITIAL_DURATION_KEY, 180L)
    set(duration) {
      initDurationSp.edit().putLong(INITIAL_DURATION_KEY, duration).apply()
    }

  companion object {
    private const val INITIAL_DURATION_KEY = "initial_duration_key"
  }
}
