package app.network.connectivity

data class NetworkState2 constructor(val isOnCellData: Boolean, val connected: Boolean) {
    /**
     * Prints "Data(...)" instead of the data class's default class name.
     */
    override fun toString(): String = "Data(isOnCellData=$isOnCellData, connected=$connected)"
}
