/*
 * Shows history rows in a RecyclerView: each row gets a title, a description and two images loaded
 * through Picasso, and a tap sends that row's link to HistoryViewModel.launchNowPlaying. The list
 * is replaced as a whole by setRows, which does not notify the RecyclerView, so the caller must
 * call a notify method afterwards, as HistoryFragment does.
 */
package app.synotro.ui

import and.audm.queue_history.viewmodel.HistoryData
import and.audm.queue_history.viewmodel.HistoryViewModel

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import app.synotro.R

import com.squareup.picasso.Picasso

class HistoryAdapter(private val mPicasso: Picasso,
                     private val historyViewModel: HistoryViewModel) : RecyclerView.Adapter<ViewHolder>() {
    private var rows: List<HistoryData.Row> = emptyList()
    /**
     * Swaps in the new list reference without diffing. Until a notify call, the RecyclerView keeps
     * showing what it last bound.
     */
    fun setRows(rows: List<HistoryData.Row>) {
        this.rows = rows
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates RowViewHolder instances.
        val holder1 = holder as RowViewHolder
        mPicasso.load(rows[position].img)
            .into(holder1.thumbnailView)
        mPicasso.load(rows[position].icon)
            .into(holder1.logoView)
        holder1.titleView.text = rows[position].title
        holder1.descView.text = rows[position].desc
        // A tap passes this position to openRow, which looks up the link at that index in the
        // current rows list.
        holder.itemView.setOnClickListener { view -> openRow(position, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.queue_row, parent, false)
        return RowViewHolder(view)
    }

    /**
     * Looks up the four child views once per inflated row, so binding does not repeat
     * findViewById.
     */
    private inner class RowViewHolder(view: View) : ViewHolder(view) {
        val titleView: TextView
        val descView: TextView
        val thumbnailView: ImageView
        val logoView: ImageView

        init {
            titleView = itemView.findViewById(R.id.queue_row_title)
            descView = itemView.findViewById(R.id.queue_row_desc)
            thumbnailView = itemView.findViewById(R.id.queue_row_thumbnail)
            logoView = itemView.findViewById(R.id.queue_logo)
        }
    }

    private fun openRow(position: Int, view: View) {
        historyViewModel.launchNowPlaying(rows[position].link)
    }

}
