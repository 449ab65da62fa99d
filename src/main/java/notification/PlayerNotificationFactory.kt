/*
 * ExoPlayer's notification manager calls the two overrides, and each passes its arguments
 * unchanged to the Listener, which decides what to do with them.
 */
package notification

import android.app.Notification
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/**
 * Passes the player notification's posting and cancelling on to the service that shows it in
 * the foreground.
 */
class PlayerNotificationFactory(private val listener: Listener) : PlayerNotificationManager.NotificationListener {

    interface Listener {
        fun startForegroundNotification(notificationId: Int, notification: Notification, showAsForeground: Boolean)

        fun stopForegroundNotification(notificationId: Int, removeNotification: Boolean)
    }

    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
        listener.startForegroundNotification(notificationId, notification, ongoing)
    }

    /**
     * removeNotification is true only when the user dismissed the notification.
     */
    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        listener.stopForegroundNotification(notificationId, dismissedByUser)
    }
}
