/*
 * Draws a solid horizontal bar under every visible item of a RecyclerView. getItemOffsets reserves
 * dividerHeight pixels below each item, and onDraw paints the bar in exactly that space, so both
 * must use the same height.
 */
package app.synotro.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HistoryDividerDecoration constructor(
    context: Context,
    color: Int = DEFAULT_COLOR,
    heightDp: Float = 1f
) : RecyclerView.ItemDecoration() {
    private val paint: Paint = Paint()
    private val dividerHeight: Int

    init {
        paint.style = Paint.Style.FILL
        paint.color = color
        // Converts dp to pixels and truncates the result. For example, 1 dp at a density of 2.625
        // gives 2.625, which is stored as 2 px.
        dividerHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            heightDp,
            context.resources.displayMetrics
        ).toInt()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.set(0, 0, 0, dividerHeight)
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // ItemDecoration.onDraw runs before the items are drawn. The bar therefore starts at
            // the child's bottom edge and fills the gap reserved by getItemOffsets, rather than
            // lying under the child's content.
            val top = child.bottom
            c.drawRect(
                child.left.toFloat(),
                top.toFloat(),
                child.right.toFloat(),
                (top + dividerHeight).toFloat(),
                paint
            )
        }
    }

    companion object {
        private val DEFAULT_COLOR = Color.argb(51, 11, 22, 33) // #330B1621
    }
}
