package app.queue

import androidx.recyclerview.widget.RecyclerView

/**
 * Communicates when a drag should start on a view holder.
 */
interface DragStartListener {
    /**
     * Begins a drag of this holder right away, with no long press needed.
     */
    fun startDrag(viewHolder: RecyclerView.ViewHolder)
}
