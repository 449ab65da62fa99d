package app.network.connectivity

data class NetworkState2 constructor(val isOnCellData: Boolean, val connected: Boolean) {
    /** What callers read: the same as connected. */
    val isConnected: Boolean
        get() = connected

    /**
     * Prints "Data(...)" instead of the data class's default class name.
     */
    override fun toString(): String = "Data(isOnCellData=$isOnCellData, connected=$connected)"
}
