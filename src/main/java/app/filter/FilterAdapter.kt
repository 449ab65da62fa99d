/*
 * Binds each filter row to the store's entry at that position and sends taps to the view model by
 * the row's current adapter position. The view model toggles the entry in the store; the adapter
 * keeps no selection of its own and reads the store on each bind.
 */
package app.filter

import and.audm.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.session.FilterStore
import app.network2.UrlBuilder
import com.squareup.picasso.Picasso

/**
 * The rows of the filter screen, one for each entry of the FilterStore's working list: its name,
 * its image where it has one, and whether it is selected. A tap toggles the row.
 */
class FilterAdapter(
    private val filterList: FilterStore,
    private val viewModel: FilterViewModel,
    private val imageLoader: Picasso,
    private val transformUtil: UrlBuilder
) : RecyclerView.Adapter<FilterAdapter.FilterRow>() {

    /**
     * Views are looked up once per inflated row and reused when the row is recycled.
     */
    class FilterRow(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.filter_row_name)
        val image: ImageView = view.findViewById(R.id.filter_row_image)
        val check: CheckBox = view.findViewById(R.id.filter_row_check)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterRow =
        FilterRow(LayoutInflater.from(parent.context).inflate(R.layout.filter_row, parent, false))

    /**
     * Read from the store each time, so the count follows the store's current list.
     */
    override fun getItemCount(): Int = filterList.getFilterCount()

    override fun onBindViewHolder(holder: FilterRow, position: Int) {
        val filter = filterList.getFilter(position)
        holder.name.text = filter.name
        holder.check.isChecked = filter.isActive
        // Visibility is set in both branches because a recycled row may still show the previous
        // filter's image; a null image and an empty one both hide it.
        if (filter.image.isNullOrEmpty()) {
            holder.image.visibility = View.GONE
        } else {
            holder.image.visibility = View.VISIBLE
            // The image value goes through the UrlBuilder before Picasso loads it into the row.
            imageLoader.load(transformUtil.resolveUrl(filter.image)).into(holder.image)
        }
        // The position is read at tap time, not captured at bind time, so it stays correct if rows
        // have moved since binding.
        holder.itemView.setOnClickListener { viewModel.onFilterClicked(holder.adapterPosition) }
    }
}
