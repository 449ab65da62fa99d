/*
 * Makes a grey copy of a bitmap. The input is drawn at the origin onto a pooled bitmap of the same
 * size, through a paint whose colour filter has zero saturation. The filter is built once in the
 * companion and shared across calls. The key, equals and hashCode depend only on the class.
 */
package transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import coil.bitmap.BitmapPool
import coil.size.Size

class GrayscaleTransformation : Transformation {
    override suspend fun transformBitmap(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        paint.colorFilter = grayscaleFilter
        // The output always matches the input's size. The Size argument is not used. If the input
        // has no config, ARGB_8888 is used.
        val output = pool.get(input.width, input.height, input.config ?: Bitmap.Config.ARGB_8888)
        Canvas(output).drawBitmap(input, 0f, 0f, paint)
        return output
    }

    override fun key(): String = GrayscaleTransformation::class.java.name

    override fun equals(other: Any?) = other is GrayscaleTransformation

    override fun hashCode() = javaClass.hashCode()

    override fun toString() = "GrayscaleTransformation()"

    private companion object {
        private val grayscaleFilter = ColorMatrixColorFilter(
            ColorMatrix().apply { setSaturation(0f) }
        )
    }
}
