/*
 * A single-method interface that draws on a Canvas and returns a Transparency result or null.
 */
package transform

import android.graphics.Canvas

fun interface CanvasTransformation {
    fun transform(canvas: Canvas): Transparency?
}
