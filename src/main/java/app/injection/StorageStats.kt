/*
 * Measures the filesystem at path in bytes, building a fresh StatFs on each call so values are
 * never cached.
 */
package app.injection

import android.os.StatFs

class StorageStats(private val path: String) {
    @Suppress("DEPRECATION")
    fun getAvailableBytes() = with(StatFs(path)) { this.availableBlocksLong * this.blockSizeLong }

    @Suppress("DEPRECATION")
    fun getTotalBytes() = with(StatFs(path)) { this.blockCountLong * this.blockSizeLong }
}
