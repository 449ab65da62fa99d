package transform

import android.graphics.Bitmap
import coil.bitmap.BitmapPool as b_2
import coil.size.Size as h_2

/**
 * In the implementations shown, key() is built from the class name plus any parameters, so
 * differing output gets a differing key.
 */
interface Transformation {
    suspend fun transformBitmap(pool: b_2, input: Bitmap, size: h_2): Bitmap

    fun key(): String
}
