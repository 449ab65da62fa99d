package app.queue

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Handles drag only. Long press and swipe are off, so drags start only through
 * ItemTouchHelper.startDrag. Each step goes to the listener, and the overall start and end go to
 * the holder once, when the drag clears.
 */
class QueueDragCallback(private val moveListener: OnItemMoveListener) : ItemTouchHelper.Callback() {
    // For tracking previous/current positions.
    private var dragFromPosition = NO_POSITION
    private var dragToPosition = NO_POSITION

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder != null) {
            // Only view type 0 holders are cast to DragViewHolder here.
            val isArticle = viewHolder.itemViewType == 0
            if (isArticle && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                (viewHolder as DragViewHolder).onDragStarted()
            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)

        // Dragged items are DragViewHolders.
        val castViewHolder = viewHolder as DragViewHolder
        castViewHolder.onDragCleared()

        // Report the move if the item was moved to another position.
        if (dragFromPosition != NO_POSITION && dragToPosition != NO_POSITION && dragFromPosition != dragToPosition) {
            castViewHolder.onItemMoved(dragFromPosition, dragToPosition)
        }

        // Reset saved drag positions.
        dragFromPosition = NO_POSITION
        dragToPosition = NO_POSITION
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Items of view type 1 can't be moved.
        if (viewHolder.itemViewType == 1) {
            return false
        }

        // Filter for illegal positioning.
        if (viewHolder.itemViewType != target.itemViewType) {
            return false
        }

        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition

        // Update position of drag "from" ONLY if it's not been set yet since we only
        // care about the position where the drag started from.
        if (dragFromPosition == NO_POSITION) {
            dragFromPosition = fromPosition
        }
        // Update the drag "to" position.
        dragToPosition = toPosition

        // Notify the listener of the move.
        moveListener.onItemMove(fromPosition, toPosition)

        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Ignore.
    }

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    companion object {
        private val NO_POSITION = -1
    }
}
