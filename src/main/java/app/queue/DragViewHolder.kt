package app.queue

/**
 * Implemented by viewHolders that want to be notified about actions as they are dragged.
 */
interface DragViewHolder {
    /**
     * Called when the drag has ended and the item was moved.
     *
     * @param from Previous index of item in order of all items in view holder.
     * @param to New index of item in order of all items in view holder.
     */
    fun onItemMoved(from: Int, to: Int)

    /**
     * Called when the drag of this item has ended.
     */
    fun onDragCleared()

    /**
     * Called when a drag of this item starts.
     */
    fun onDragStarted()
}
