/*
 * Compares free space from StorageStats against a 150,000,000-byte floor and a 0.1 free-fraction
 * floor, and logs the fraction and the free megabytes.
 */
package app.injection

class LowDiskChecker(private val storageStats: StorageStats) {

    companion object {
        private const val MIN_SYSTEM_BYTES = 150000000
        private const val MIN_SYSTEM_PERCENTAGE = 0.1
        private const val BYTES_IN_MEGA = 1000000
    }

    fun isLowDisk(): Boolean {
        val freeByteStatePercentage = getFreeByteStatePercentage()
        // True when either floor is exceeded; storage is queried again on each call.
        return (storageStats.getAvailableBytes() > MIN_SYSTEM_BYTES || freeByteStatePercentage > MIN_SYSTEM_PERCENTAGE)
    }

    fun logStorage() {
        val freeByteStatePercentage = getFreeByteStatePercentage()
        timber.log.Timber.d("%.2f (%.2f threshold) | %d mb free", freeByteStatePercentage, MIN_SYSTEM_PERCENTAGE,
                (storageStats.getAvailableBytes() / BYTES_IN_MEGA))
    }

    /**
     * This is a fraction, not a percent: 2,000,000,000 free of 16,000,000,000 gives 0.125, and
     * zero total bytes yields NaN or Infinity.
     */
    private fun getFreeByteStatePercentage(): Double {
        return storageStats.getAvailableBytes().toDouble() / storageStats.getTotalBytes().toDouble()
    }
}
