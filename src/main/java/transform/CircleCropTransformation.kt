/*
 * Crops a bitmap to a circle. A pooled square bitmap as wide as the input's shorter side first
 * gets a filled circle drawn on it. The input is then drawn centred over it with SRC_IN, so only
 * pixels inside the circle remain. The key, equals and hashCode depend only on the class, so all
 * instances count as equal.
 */
package transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import coil.bitmap.BitmapPool
import coil.size.Size
import kotlin.math.min

class CircleCropTransformation : Transformation {
    override suspend fun transformBitmap(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val diameter = min(input.width, input.height)
        val radius = diameter / 2f
        // For a 300x200 input, diameter is 200 and radius is 100. The input is drawn at x = 100 -
        // 150 = -50 and y = 0, which trims 50 pixels from each side. The Size argument is not
        // used.
        val output = pool.get(diameter, diameter, input.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        canvas.drawCircle(radius, radius, radius, paint)
        // The mode is set only after the circle is drawn, so the circle is painted normally and
        // then acts as the mask.
        paint.xfermode = srcInXfermode
        canvas.drawBitmap(input, radius - input.width / 2f, radius - input.height / 2f, paint)
        return output
    }

    override fun key(): String = CircleCropTransformation::class.java.name

    override fun equals(other: Any?) = other is CircleCropTransformation

    override fun hashCode() = javaClass.hashCode()

    override fun toString() = "CircleCropTransformation()"

    private companion object {
        private val srcInXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
}
