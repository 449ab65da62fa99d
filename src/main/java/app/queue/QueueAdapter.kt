/*
 * Shows a queue of article ids as RecyclerView rows, looking each id up in the article store for
 * its title, images, download progress and remaining time, and adds a footer row with the summed
 * remaining time scaled by playback speed. Row clicks, delete taps and drag-handle touches go to
 * the queue view model and drag listener. Drag moves reorder the local id list, and the row holder
 * pushes that order back to the view model. setArticles and setPlaybackSpeed recompute the total
 * and then rebind everything, while updateItem and updateArticle pass the article id as a payload
 * so only progress and description are redrawn.
 */
package app.queue

import and.audm.article.frontend_model.Article
import and.audm.queue_queue.viewmodel.QueueViewModel
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso as ImageLoader
import app.network2.UrlBuilder
import app.playback.ArticleStore
import app.res.ids.LayoutIds
import app.res.ids.ResIds
import app.time.DescriptionTextMaker
import com.google.common.base.Optional
import com.github.lzyzsd.circleprogress.DonutProgress
import org.joda.time.Period
import org.joda.time.format.PeriodFormatter
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Holds the id list and view state that every bind reads; mArticles is swapped for a fresh copy by
 * setArticles and reordered in place by onItemMove.
 */
class QueueAdapter(
    private var mArticles: MutableList<String>,
    private val mPicasso: ImageLoader,
    private val mQueueViewModel: QueueViewModel,
    private val mPeriodFormatter: PeriodFormatter,
    private val mArticleCache: ArticleStore,
    private val mDragStartListener: DragStartListener,
    private val mDescriptionTextMaker: DescriptionTextMaker,
    private val transformutilNewGeturl:UrlBuilder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnItemMoveListener {

    /**
     * Starts a drag as soon as a finger lands on the handle; returning false leaves the touch
     * unconsumed, so the handle view still gets the event.
     */
    private fun onTouchDown(holder:RecyclerView.ViewHolder, view: View, motionEvent: MotionEvent):Boolean{
        if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
            mDragStartListener.startDrag(holder)
        }
        return false
    }


    /**
     * Read only by handleRowClick to choose between pause and play; setting it does not notify, so
     * rows keep their look until rebound.
     */
    private var currentlyPlayingId: Optional<String> = Optional.absent()
    /**
     * Sum at normal speed in whole seconds; playback speed is applied only when the footer is
     * bound.
     */
    private var totalRemainingSeconds : Int = 0
    private var editMode: Boolean = false
    private var dragEnabled: Boolean = false
    private var playbackSpeed: Float = 1.0f
    private fun updateTotalRemaining(){
        totalRemainingSeconds = 0
        mArticles.forEach{
            val article = mArticleCache.getArticle(it)
            // Each article is truncated to seconds before adding, so two articles of 1500 ms each
            // add 2 seconds, not 3.
            totalRemainingSeconds += TimeUnit.MILLISECONDS.toSeconds(article.timeRemainingInMillis()).toInt()
        }
    }
    /**
     * Removal goes through the view model by the position captured at bind time; this adapter's
     * own list is not edited here.
     */
    private fun removeItem(position: Int, view: View) {
        mQueueViewModel.removeFromQueue(position)
        notifyDataSetChanged()
    }

    /**
     * A click on the playing row pauses it and rebinds that row; any other row starts playing the
     * id stored in its tag by onBindViewHolder.
     */
    private fun handleRowClick(article: Article, position: Int, view: View) {
        if (currentlyPlayingId.isPresent &&
            currentlyPlayingId.get().compareTo(article.id)==0
        ) {
            mQueueViewModel.pauseCurrentlyPlaying()
            notifyItemChanged(position)
        } else {
            mQueueViewModel.playNewArticle(view.tag as String)
        }
    }




    /**
     * Remove-then-insert shifts the items in between: moving index 0 to 2 in [a,b,c] gives [b,c]
     * and then [b,c,a]. The total is left alone because the set of ids is unchanged.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        mArticles.removeAt(fromPosition).apply {
            mArticles.add(toPosition, this)
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    // A non-empty queue gets one extra footer row showing the total remaining time.
    override fun getItemCount(): Int {
        if(mArticles.size==0){
            return 0
        }else {
            return mArticles.size + 1
        }
    }

    /**
     * The footer sits just past the last article: with 3 articles, positions 0 to 2 are rows and
     * position 3 is the total.
     */
    override fun getItemViewType(position: Int): Int {
        return (if (position > 0 && position == mArticles.size) {
            TOTAL_TIME
        } else {
            ARTICLE
        })
    }
    fun setCurrentlyPlaying(currentlyPlaying:Optional<String>){
        currentlyPlayingId = currentlyPlaying
    }

    fun setEditMode(enabled:Boolean){
        this.editMode = enabled
        notifyDataSetChanged()
    }

    /**
     * Copying lets drag moves change the list without touching the caller's list.
     */
    fun setArticles(articles: List<String>) {
        mArticles = ArrayList(articles)
        updateTotalRemaining()
        notifyDataSetChanged()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ARTICLE -> {
                // Listeners are set again on every bind because holders are recycled, and each
                // closure captures this bind's position and article.
                val rowHolder = holder as RowViewHolder
                val article = mArticleCache.getArticle(mArticles[position])
                rowHolder.moveHandle.setOnTouchListener { view, event -> onTouchDown(holder, view, event) }
                rowHolder.deleteParent.setOnClickListener { view -> removeItem(position, view) }
                // Edit mode shows the delete and move controls and disables the row click below,
                // so taps cannot start playback while editing.
                rowHolder.deleteParent.visibility = if (editMode) View.VISIBLE else View.GONE
                rowHolder.moveHandle.visibility = if (editMode) View.VISIBLE else View.GONE
                bindProgress(article, rowHolder)

                mPicasso
                    .load(transformutilNewGeturl.resolveUrl(article.playlistThumbnailUrl))
                    .into(rowHolder.thumbnailView)
                mPicasso
                    .load(article.playlistLogoUrl?.let{transformutilNewGeturl.resolveUrl(it)})
                    .into(rowHolder.logoView)
                rowHolder.titleView.text = article.title
                // Remaining time is divided by the speed: 600000 ms at 1.5x shows as 400000 ms.
                rowHolder.descView.text = mDescriptionTextMaker.makeDescription(
                    article.authorName,
                    (article.timeRemainingInMillis().toDouble() / playbackSpeed).toLong()
                )
                rowHolder.itemView.tag = article.id
                rowHolder.itemView.isEnabled = !editMode
                rowHolder.itemView.setOnClickListener { view -> handleRowClick(article, position, view) }

            }
            TOTAL_TIME -> {
                // For example, 3600 seconds at 2.0x gives 1800 seconds, turned into a 1800000 ms
                // Period for the formatter.
                val periodSeconds = ((totalRemainingSeconds.toDouble()/playbackSpeed).toLong())
                val period = mPeriodFormatter.print(Period(TimeUnit.SECONDS.toMillis(periodSeconds)))
                val totalMessage:String
                // 1.0 adds no suffix. A whole number such as 2.0 prints as "at 2x" through %d. A
                // fraction such as 1.5 prints as "at 1.5x" through %s.
                if(playbackSpeed==1.0f){
                    totalMessage = "Total remaining runtime"
                }else if(playbackSpeed==playbackSpeed.toLong().toFloat()){
                    totalMessage =  String.format("Total remaining runtime at %dx",playbackSpeed.toLong())

                }else{
                    totalMessage = String.format("Total remaining runtime at %sx",playbackSpeed)

                }
                (holder as TotalTimeViewHolder).apply {
                    descView.text = totalMessage
                    valueView.text = period
                }
            }
            else -> throw IllegalStateException("onbind view type unknown in QueueRecylerViewAdapter")
        }

    }

    /**
     * An empty payload means a full bind. Otherwise the first payload is the id sent by updateItem
     * or updateArticle, and only download progress and description are refreshed, which assumes
     * the holder is an article row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payload: MutableList<Any>) {
        if(payload.isEmpty()){
            onBindViewHolder(holder,position)
        }else{
            val id = payload[0] as String
            val article = mArticleCache.getArticle(id)
            val rowHolder = holder as RowViewHolder
            bindProgress(article, rowHolder)
            rowHolder.descView.text = mDescriptionTextMaker.makeDescription(
                article.authorName,
                (article.timeRemainingInMillis().toDouble() / playbackSpeed).toLong()
            )
        }
    }

    private fun bindProgress(
        article: Article,
        rowHolder: RowViewHolder
    ) {
        // A finished download hides the ring. Otherwise max is the total duration converted from
        // seconds to ms (300 s gives 300000) and progress is the downloaded ms, so both use the
        // same unit.
        if (article.isDoneDownload()) {
            rowHolder.progressLayout.visibility = View.GONE
        } else {
            rowHolder.progressLayout.visibility = View.VISIBLE
            rowHolder.progressBar
                .max =
                TimeUnit.SECONDS.toMillis(article.totalDurationCalculated.toLong()).toInt()
            rowHolder.progressBar
                .progress =
                article.downloadingProgressMs.toInt()
        }
    }

    /**
     * Each view type inflates its own layout without attaching it, since RecyclerView attaches
     * rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TOTAL_TIME ->

                    LayoutInflater
                        .from(parent.context)
                        .inflate(LayoutIds.queue_totaltime, parent, false)
                        .let {
                            TotalTimeViewHolder(it)
                        }

            ARTICLE ->
                    LayoutInflater
                        .from(parent.context)
                        .inflate(LayoutIds.queue_row, parent, false)
                        .let {
                            RowViewHolder(it)
                        }
            else -> throw IllegalStateException("view type unknown in QueueRecylerViewAdapter")
        }
    }

    /**
     * Speed changes every row description and the footer, so everything is rebound.
     */
    fun setPlaybackSpeed(speed: Float) {
        playbackSpeed = speed
        updateTotalRemaining()
        notifyDataSetChanged()
    }

    fun setDragEnabled(enabled: Boolean) {
        dragEnabled = enabled
    }

    /**
     * Redraws only that row's progress and description and leaves the footer total as it is.
     */
    fun updateItem(id:String){
        val index = mArticles.indexOf(id)

        notifyItemChanged(index, id)

    }

    /**
     * Also recomputes the total and fully rebinds the footer, which sits at position
     * mArticles.size.
     */
    fun updateArticle(id: String){
        val index = mArticles.indexOf(id)
        notifyItemChanged(index, id)
        updateTotalRemaining()
        notifyItemChanged(mArticles.size)

    }



    companion object {
        private const val ARTICLE = 0
        private const val TOTAL_TIME = 1
    }


    /**
     * Footer holder with the speed-dependent label and the formatted total.
     */
    private inner class TotalTimeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val valueView: TextView = view.findViewById(ResIds.queue_totaltime_value)

        val descView: TextView = view.findViewById(ResIds.queue_totaltime_desc)
    }
    /**
     * Inner class so that drag callbacks can reach the adapter's live id list and view model.
     */
    private inner class RowViewHolder(view:View) : RecyclerView.ViewHolder(view), DragViewHolder {

        val titleView:TextView = view.findViewById(ResIds.queue_row_title)
        val descView:TextView = view.findViewById(ResIds.queue_row_desc)
        val thumbnailView:ImageView = view.findViewById(ResIds.queue_row_thumbnail)
        val logoView:ImageView = view.findViewById(ResIds.queue_logo)
        val progressBar:DonutProgress = view.findViewById(ResIds.queue_progress)
        val progressLayout: View = view.findViewById(ResIds.queue_progress_layout)
        val deleteParent: View = view.findViewById(ResIds.queue_delete_parent)
        val moveHandle: View = view.findViewById(ResIds.queue_move)

        override fun onItemMoved(fromPosition: Int,toPosition:Int) {
            // Sends a read-only wrapper around the live list as reordered by onItemMove.
            mQueueViewModel.updateSwappedItemsInArticleQueue(Collections.unmodifiableList(mArticles))
        }

        override fun onDragCleared() {
            // Color 0 is fully transparent, which clears the gray set when the drag started.
            itemView.setBackgroundColor(0)
        }

        override fun onDragStarted() {
            itemView.setBackgroundColor(Color.LTGRAY)
        }

    }


}
