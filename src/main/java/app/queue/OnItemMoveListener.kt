package app.queue

/**
 * For responding to drag and drop of item in a list.
 * Moves can be detected even if the item has not been dropped yet.
 */
interface OnItemMoveListener {
    /**
     * Called when [ViewHolder] is being moved between two positions.
     * Called potentially multiple times, even before finalizing drop.
     *
     * @param fromPosition The old position of the item.
     * @param toPosition The new position of the item.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
