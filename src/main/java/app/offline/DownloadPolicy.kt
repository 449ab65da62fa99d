package app.offline

import android.content.SharedPreferences
import app.downloads.AllowDownloadingOnCellListener
import app.injection.PlaybackPrefs
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

/**
 * Whether downloads may use cell data: the "use cell data" setting, read once here and then
 * kept current by AllowCellDataListener.
 */
class DownloadPolicy(preferences: SharedPreferences) : AllowDownloadingOnCellListener {

    enum class Allowance { ALLOWED, NOT_ALLOWED }

    private val allowance = BehaviorProcessor.createDefault(
            toAllowance(preferences.getBoolean(PlaybackPrefs.PrefKey.USECELLDATA.getKey(), false)))

    fun allowance(): Flowable<Allowance> = allowance.distinctUntilChanged()

    override fun onAllowCellDataChanged(allowed: Boolean) {
        allowance.onNext(toAllowance(allowed))
    }

    private fun toAllowance(allowed: Boolean) = if (allowed) Allowance.ALLOWED else Allowance.NOT_ALLOWED
}
