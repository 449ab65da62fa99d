/*
 * Tears down a user's session. It stops the alarm countdown and playback, clears the session data
 * and disk cache, and stops sync. It then disposes the downloader, the consent presenter and the
 * timestamp tracker, and logs out of Intercom and RevenueCat Purchases. restartOnboarding runs
 * this full logout first and then launches the onboarding activity in a fresh task.
 */
package app.core

import app.alarm.AlarmCountdownController
import app.article.playback.Stoppable
import app.cache.DiskCacheUpdater
import app.download.ArticleDownloader
import di.UserSessionManager
import app.sync.TimestampTracker
import app.sync.UserDataSyncManager
import android.app.Application
import android.content.Intent
import com.revenuecat.purchases.Purchases
import io.intercom.android.sdk.Intercom
import and.audm.onboarding.general_onboarding.view.GeneralOnboardingActivity

class LogoutManager(private val userSessionManager: UserSessionManager,
                    private val application: Application,
                    private val connectivityChangeUpdater: ConsentPresenter,
                    private val diskCacheUpdater: DiskCacheUpdater,
                    private val articleDownloadInteractor: ArticleDownloader,
                    private val fetchArticlesLogicHolder: UserDataSyncManager,
                    private val intercom: Intercom,
                    private val articlesPlaylistTimestampTracker: TimestampTracker,
                    private val canStopPlayer: Stoppable,
                    private val alarmCountPublisher: AlarmCountdownController) {

    fun restartOnboarding() {
        logout()
        val intent = Intent(application.applicationContext, GeneralOnboardingActivity::class.java)
        // NEW_TASK is required when starting an activity from an Application context. CLEAR_TASK
        // removes the existing activities in that task, so onboarding becomes the only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("prevent_splash", true)
        application.startActivity(intent)
    }

    fun logout() {
        // Alarm and playback stop before the session and cache are cleared. Background work and
        // external SDK sessions end after that.
        alarmCountPublisher.stop()
        canStopPlayer.stop()
        userSessionManager.clearSession()
        diskCacheUpdater.clearCache()
        fetchArticlesLogicHolder.stop()
        articleDownloadInteractor.dispose()
        intercom.logout()
        connectivityChangeUpdater.dispose()
        articlesPlaylistTimestampTracker.dispose()
        // Purchases.sharedInstance throws if Purchases was never configured.
        Purchases.sharedInstance.logOut()
    }
}
