/*
 * Masks a bitmap to a rectangle with four separately set corner radii. The output size comes from
 * the requested Size. The input is centred on a cleared pooled bitmap through a BitmapShader, and
 * a rounded-rect path filled with that shader forms the output. The radii are checked at
 * construction and also drive the key, equals and hashCode, so instances with equal radii are
 * interchangeable.
 */
package transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import coil.bitmap.BitmapPool
import coil.size.Scale
import coil.size.Size
import kotlin.math.roundToInt

class RoundedCornersTransformation(
    private val topLeft: Float = 0f,
    private val topRight: Float = 0f,
    private val bottomLeft: Float = 0f,
    private val bottomRight: Float = 0f,
) : Transformation {
    /**
     * Uses one radius for every corner; for example, 8f sets all four corners to 8f.
     */
    constructor(radius: Float) : this(
        topLeft = radius,
        topRight = radius,
        bottomLeft = radius,
        bottomRight = radius,
    )

    init {
        // A negative radius throws IllegalArgumentException at construction, so transformBitmap
        // never receives one.
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) { "All radii must be >= 0." }
    }

    override suspend fun transformBitmap(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // For a PixelSize, each target side is divided by the multiplier and rounded: 400x300 with a
        // multiplier of 2 gives 200x150. For OriginalSize the input size is kept.
        val (width, height) = when (size) {
            is coil.size.PixelSize -> {
                val multiplier = coil.decode.DecodeUtils.computeSizeMultiplier(
                    input.width,
                    input.height,
                    size.width,
                    size.height,
                    Scale.FILL,
                )
                (size.width / multiplier).roundToInt() to (size.height / multiplier).roundToInt()
            }
            is coil.size.OriginalSize -> {
                input.width to input.height
            }
        }

        // Apply a rounded rect mask to the image.
        val output = pool.get(width, height, input.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        // Clearing to transparent keeps every pixel outside the rounded path empty.
        canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR)
        val matrix = Matrix().apply {
            // This translation centres the input. A 400x300 input on a 200x150 output is shifted
            // by (-100, -75), so the middle of the image shows.
            setTranslate((width - input.width) / 2f, (height - input.height) / 2f)
        }
        // CLAMP repeats the edge pixels wherever the input is smaller than the output, so those
        // areas are not left empty.
        paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            .apply { setLocalMatrix(matrix) }
        // addRoundRect takes an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left. So each radius appears twice, and the bottom pair is in the
        // reverse of the constructor's order.
        val radii = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft,
        )
        // The rect spans the whole canvas, so the path fills the output except for the areas
        // outside the corner arcs.
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        val rectPath = Path().apply { addRoundRect(rect, radii, Path.Direction.CW) }
        canvas.drawPath(rectPath, paint)

        return output
    }

    /**
     * A radius of 8 on every corner gives a key ending in "-8.0,8.0,8.0,8.0", so different radius
     * sets give different keys.
     */
    override fun key(): String = "${RoundedCornersTransformation::class.java.name}-" +
        "$topLeft,$topRight,$bottomLeft,$bottomRight"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundedCornersTransformation) return false
        if (topLeft != other.topLeft) return false
        if (topRight != other.topRight) return false
        if (bottomLeft != other.bottomLeft) return false
        if (bottomRight != other.bottomRight) return false
        return true
    }

    /**
     * Combines the same four fields that equals compares, using the 31-multiplier scheme.
     */
    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        result = 31 * result + bottomRight.hashCode()
        return result
    }

    override fun toString() = "RoundedCornersTransformation(topLeft=$topLeft, topRight=$topRight, " +
        "bottomLeft=$bottomLeft, bottomRight=$bottomRight)"
}
