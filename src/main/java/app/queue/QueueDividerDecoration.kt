/*
 * Reserves space under each adapter item whose view type is 0 and paints a filled rectangle of the
 * given color into that space. getItemOffsets adds dividerHeight pixels to the bottom inset, and
 * onDraw draws a rectangle from the child's bottom edge down by the same height, so the divider
 * lands in the gap instead of over the item's content.
 */
package app.queue

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider below each item of view type 0.
 */
class QueueDividerDecoration(context: Context, color: Int = DEFAULT_COLOR, heightDp: Float = 1.0f) : RecyclerView.ItemDecoration() {
    private val paint: Paint
    private val dividerHeight: Int

    init {
        paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = color
        // Converts heightDp to pixels with the display density and truncates; the default 1dp
        // gives 2px at density 2.0, but at density 0.75 it truncates to 0, so no divider space is
        // reserved.
        dividerHeight = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, context.resources.displayMetrics)).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (parent.adapter!!.getItemViewType(position) == 0) { // Only items of view type 0.
            outRect.set(0, 0, 0, dividerHeight)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val n = parent.childCount
        for (i in 0 until n) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (parent.adapter!!.getItemViewType(position) == 0) { // Only items of view type 0.
                // Uses the child's layout bounds, which leave out translation, so while an item is
                // dragged by translation its divider stays at the layout position.
                canvas.drawRect(
                        child.left.toFloat(),
                        child.bottom.toFloat(),
                        child.right.toFloat(),
                        (child.bottom + dividerHeight).toFloat(),
                        paint)
            }
        }
    }

    companion object {
        private val DEFAULT_COLOR = Color.argb(51, 11, 22, 33)
    }
}
