/*
 * Connection monitor that reports connected on every check and holds nothing to release.
 */
package app.connectivity

object AlwaysConnectedMonitor: ConnectionMonitor {

    override fun isConnected(): Boolean {
        return true
    }

    override fun shutdown() {
    }
}
