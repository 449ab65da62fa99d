/*
 * Watches Android connectivity broadcasts and passes the current connected state to the listener
 * each time one arrives. The receiver is registered when the monitor is constructed and stays
 * registered until shutdown, so each instance needs exactly one shutdown call to release it.
 */
package app.connectivity

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.content.BroadcastReceiver
import android.content.Intent

@SuppressLint("MissingPermission")
class ConnectivityMonitor(
    private val context: Context,
    private val connectivityManager: ConnectivityManager,
    listener: ConnectionMonitor.Listener
) : ConnectionMonitor {

    class ConnectivityReceiver(
        private val listener: ConnectionMonitor.Listener,
        private val monitor: ConnectivityMonitor
    ): BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == CONNECTIVITY_ACTION) {
                listener.onChanged(monitor.isConnected())
            }
        }
    }

    /**
     * Declared before the init block so the receiver already exists when registration runs.
     */
    private val receiver = ConnectivityReceiver(listener, this)

    init {
        context.registerReceiver(receiver, IntentFilter(CONNECTIVITY_ACTION))
    }

    override fun isConnected(): Boolean {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // No active network counts as disconnected, and a network that is still connecting counts
        // as connected.
        return activeNetworkInfo?.isConnectedOrConnecting ?: false
    }

    override fun shutdown() {
        context.unregisterReceiver(receiver)
    }
}
