/*
 * Runs as an Android service that owns the playback collaborators: dagger-android injects the
 * lateinit fields, onCreate starts each one and onDestroy stops each one and then clears the
 * player controls. Bound clients get a PlayerBinder, which builds PlayerController objects from
 * the injected controls and seeker. The notification factory calls back into this service through
 * its Listener methods to enter or leave the foreground. The service asks the system to restart it
 * after a kill, and it stops itself when the user removes the app task.
 */
package and.audm.player_shared

import android.app.Notification
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.core.content.ContextCompat
import app.article.playback.ArticlePlaybackPresenter
import app.article.playback.AudioBecomingNoisyReceiver
import app.article.playback.QueueController
import logging.Logger2
import notification.PlayerNotificationFactory
import playback.ListeningPositionCalculator
import playback.PlaybackProgressSaver
import ixvonex.PlayerAnalyticsReporterDelegater
import app.player.PlayerController
import app.player.PlayerControls
import dagger.android.DaggerService as BaseService

class PlayerService : BaseService(), PlayerNotificationFactory.Listener {

    /**
     * Every field is set by injection during super.onCreate(), so reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var audmPlayerManager: ArticlePlaybackPresenter
    lateinit var nowPlayingUpdater: QueueController
    lateinit var playerAnalyticsReporterDelegater: PlayerAnalyticsReporterDelegater
    lateinit var audmPlayerListeningProgressUpdater: PlaybackProgressSaver
    lateinit var audmHeadphonesBroadcastReceiver: AudioBecomingNoisyReceiver
    lateinit var playerControls: PlayerControls
    lateinit var nowPlayingSeeker: ListeningPositionCalculator

    /**
     * A single binder instance is returned to every client that binds.
     */
    private val binder = PlayerBinder()

    inner class PlayerBinder : Binder() {
        // Each call builds a new PlayerController, but all of them share the same injected
        // controls and seeker.
        fun createPlaybackControls(): PlayerController {
            return PlayerController(playerControls, nowPlayingSeeker)
        }
    }

    override fun startForegroundNotification(notificationId: Int, notification: Notification, showAsForeground: Boolean) {
        if (showAsForeground) {
            // Starting the service explicitly puts it in the started state, so it can outlive
            // clients unbinding, and startForeground is called right away to meet the
            // startForegroundService requirement.
            ContextCompat.startForegroundService(applicationContext, Intent(this, PlayerService::class.java))
            startForeground(notificationId, notification)
        } else {
            // Passing false leaves the notification visible while the service drops out of the
            // foreground.
            stopForeground(false)
        }
    }

    override fun stopForegroundNotification(notificationId: Int, removeNotification: Boolean) {
        // Both parameters are ignored, and the notification is always removed.
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The incoming intent is not read, and START_STICKY makes the system recreate the service
        // after killing it.
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        // super.onCreate() must run first because DaggerService performs the injection there.
        super.onCreate()
        audmPlayerManager.startObserving()
        nowPlayingUpdater.start()
        playerAnalyticsReporterDelegater.start()
        audmPlayerListeningProgressUpdater.subscribe()
        audmHeadphonesBroadcastReceiver.register()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger2.log( "on destroy service")
        audmPlayerManager.stopObserving()
        nowPlayingUpdater.stop()
        playerAnalyticsReporterDelegater.stop()
        audmPlayerListeningProgressUpdater.unsubscribe()
        audmHeadphonesBroadcastReceiver.unregister()
        // The controls are cleared last, after every observer and receiver has been detached.
        playerControls.clear()
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        /** We want to completely destroy the service when the UI is killed */
        stopForeground(true)
        stopSelf()
    }
}
