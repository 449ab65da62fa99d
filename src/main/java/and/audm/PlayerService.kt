/*
 * Runs playback as an Android service. onCreate calls a() on five injected collaborators, and
 * onDestroy calls b() on the same five in the same order, then clears playerControls. Every client
 * that binds gets the same PlayerBinder, whose session is built from playerControls and
 * nowPlayingSeeker. The two a overrides move the service into and out of the foreground as a
 * notification is posted or cancelled. Removing the task drops the foreground and stops the
 * service.
 */
package and.audm

import and.audm.e.f.f_2
import and.audm.e.f.n
import and.audm.e.f.q
import and.audm.m.a.C
import and.audm.m.a.G
import and.audm.m.a.H
import and.audm.m.b.g_2
import and.audm.m.b.m
import and.audm.player.analytics.p

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import b.h.a.a_2

import com.google.android.exoplayer2.ui.d_2

import e.a.e_2

import l.a.b_2

class PlayerService : e_2(), d_2.e_2 {

    /**
     * Each lateinit field must be assigned before onCreate runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var audmNotificationHelper: n
    lateinit var audmPlayerManager: C
    lateinit var playerControls: G
    lateinit var nowPlayingSeeker: m
    lateinit var nowPlayingUpdater: q
    lateinit var playerAnalyticsReporterDelegater: p
    lateinit var audmPlayerListeningProgressUpdater: g_2
    lateinit var audmHeadphonesBroadcastReceiver: f_2

    private val binder = PlayerBinder()

    inner class PlayerBinder : Binder() {
        // Builds a new H on every read, so callers never share one instance.
        val session: H
            get() = H(
                playerControls,
                nowPlayingSeeker
            )
    }

    // Notification posted: keep the service in the foreground while playback is ongoing
    override fun a(
        notificationId: Int,
        notification: Notification,
        ongoing: Boolean
    ) {
        if (ongoing) {
            a_2.a(applicationContext, Intent(this, PlayerService::class.java))
            startForeground(notificationId, notification)
        } else {
            // Passing false leaves the foreground but keeps the notification visible, while
            // passing true, as used below, removes it.
            @Suppress("deprecation")
            stopForeground(false)
        }
    }

    // Notification cancelled
    override fun a(notificationId: Int, dismissedByUser: Boolean) {
        @Suppress("deprecation")
        stopForeground(true)
    }

    override fun onBind(intent: Intent): IBinder? = binder

    override fun onCreate() {
        super.onCreate()

        audmPlayerManager.a()
        nowPlayingUpdater.a()
        playerAnalyticsReporterDelegater.a()
        audmPlayerListeningProgressUpdater.a()
        audmHeadphonesBroadcastReceiver.a()
    }

    override fun onDestroy() {
        super.onDestroy()
        b_2.b("on destroy service")
        audmPlayerManager.b()
        nowPlayingUpdater.b()
        playerAnalyticsReporterDelegater.b()
        audmPlayerListeningProgressUpdater.b()
        audmHeadphonesBroadcastReceiver.b()
        playerControls.clear()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY lets the system recreate the service after killing it, and the intent may
        // then be null.
        return Service.START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        @Suppress("deprecation")
        stopForeground(true)
        stopSelf()
    }
}
