/*
 * Contract for a suspending bitmap-to-bitmap step that is given a BitmapPool and a target Size,
 * plus a key string that identifies it.
 */
package transform

import android.graphics.Bitmap
import coil.bitmap.BitmapPool
import coil.size.Size

interface Transformation {
    suspend fun transformBitmap(pool: BitmapPool, input: Bitmap, size: Size): Bitmap

    fun key(): String
}
