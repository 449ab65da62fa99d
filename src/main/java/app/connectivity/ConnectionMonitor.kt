package app.connectivity

/**
 * Tells whether the device is online; ConnectivityMonitor also tells its listener of each change.
 */
interface ConnectionMonitor {

    fun isConnected(): Boolean

    /**
     * Stops listening; call it once per monitor.
     */
    fun shutdown()

    interface Listener {
        fun onChanged(isConnected: Boolean)
    }
}
