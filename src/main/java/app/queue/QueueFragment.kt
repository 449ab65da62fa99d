/*
 * Shows the article queue in a RecyclerView by feeding a QueueViewModel's LiveData streams into a
 * QueueAdapter and an ItemTouchHelper. onCreate gets the view model and registers observers whose
 * handlers update the adapter and views. onCreateView then inflates the layout, builds the
 * adapter, divider decoration and drag helper, and asks the view model to start its update
 * streams. Queue data drives the loading spinner, the edit-FAB overlay and the empty-queue view.
 * Because QueueDragCallback disables long-press dragging, a drag begins only through startDrag,
 * which the adapter can reach because it is given this fragment.
 */
package app.queue

import and.audm.queue.viewmodel.QueueData
import and.audm.queue_queue.viewmodel.QueueViewModel
import and.audm.queue_queue.viewmodel.QueueViewModelFactory

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.DaggerFragment as BaseFragment
import com.squareup.picasso.Picasso as ImageLoader
import app.network2.UrlBuilder
import app.playback.ArticleStore
import app.resources.R
import app.time.DescriptionTextMaker
import com.google.common.base.Optional

import com.google.android.material.floatingactionbutton.FloatingActionButton

import javax.inject.Inject

import org.joda.time.format.PeriodFormatter

class QueueFragment : BaseFragment(), DragStartListener {
    @Inject
    lateinit var picasso: ImageLoader
    @Inject
    lateinit var queueViewModelFactory: QueueViewModelFactory
    @Inject
    lateinit var periodFormatter: PeriodFormatter
    @Inject
    lateinit var articleCache: ArticleStore
    @Inject
    lateinit var descriptionTextMaker: DescriptionTextMaker
    @Inject
    lateinit var urlTransformer: UrlBuilder

    private lateinit var loadingIndicatorView: View
    private lateinit var queueDataView: RecyclerView
    private lateinit var viewModel: QueueViewModel
    private lateinit var adapter: QueueAdapter
    private lateinit var queueEditFab: FloatingActionButton
    private lateinit var queueEditFabHider: View
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var itemTouchHelper: ItemTouchHelper
    private lateinit var queueNuxView: View

    /**
     * This is where the canDownload stream ends up, switching dragging on or off in the adapter.
     */
    private fun setDownloadEnabled(enabled: Boolean) {
        adapter.setDragEnabled(enabled)
    }

    private fun applySpeed(speed: Float) {
        adapter.setPlaybackSpeed(speed)
    }

    private fun applyCurrentlyPlaying(currentlyPlaying: Optional<String>) {
        adapter.setCurrentlyPlaying(currentlyPlaying)
    }

    private fun applyQueueChanges(queueData: QueueData) {
        renderQueue(queueData)
    }

    private fun applyDownloadStarted(articleId: String) {
        adapter.updateItem(articleId)
    }

    private fun applyDownloadFinished(articleId: String) {
        adapter.updateArticle(articleId)
    }

    private fun applyEditMode(isInEditMode: Boolean) {
        updateEditFab(isInEditMode)
    }

    private fun applyCanDownload(canDownload: Boolean) {
        setDownloadEnabled(canDownload)
    }

    /**
     * Sets the FAB's activated state, icon and tint from the mode, then passes the same mode to
     * the adapter so the rows match the button.
     */
    private fun updateEditFab(isInEditMode: Boolean) {
        queueEditFab.isActivated = isInEditMode

        if (isInEditMode) {
            queueEditFab.setImageDrawable(resources.getDrawable(R.drawable.ic_edit_active))
            queueEditFab.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context!!, R.color.edit_fab_active))
        } else {
            queueEditFab.setImageDrawable(resources.getDrawable(R.drawable.ic_edit))
            queueEditFab.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context!!, R.color.edit_fab_inactive))
        }

        adapter.setEditMode(isInEditMode)
    }

    /**
     * The spinner shows while loading. Only after loading ends does the code take either the error
     * branch or the articles branch, so during a load the list and the empty-queue view keep their
     * previous contents.
     */
    private fun renderQueue(queueData: QueueData) {
        val isInEditMode = queueData.editable
        queueEditFabHider.visibility = if (isInEditMode) View.VISIBLE else View.GONE

        val isLoading = queueData.isLoading
        loadingIndicatorView.visibility = if (isLoading) View.VISIBLE else View.GONE
        if (!isLoading) {
            // An error takes precedence: the articles are not applied, so the list keeps whatever
            // it last showed.
            if (queueData.error != null) {
                onQueueError()
            } else {
                showArticles(queueData)
            }
        }
    }

    private fun onQueueError() {
        // Nothing is shown for errors.
    }

    private fun showArticles(queueData: QueueData) {
        adapter.setArticles(queueData.articles)
        queueNuxView.visibility = if (queueData.shouldShowNux) View.VISIBLE else View.GONE
    }

    /**
     * Only asks the view model to toggle; the FAB changes appearance later, when
     * isInEditModeChanges emits and applyEditMode runs.
     */
    private fun onEditFabClick(v: View) {
        viewModel.toggleEditMode()
    }

    override fun startDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes from ViewModelProviders scoped to this fragment, so recreating the
        // view reuses the same instance.
        viewModel = ViewModelProviders.of(this, queueViewModelFactory!!).get(QueueViewModel::class.java)
        // These observers are bound to the fragment's lifecycle and receive values only once it is
        // started, which is after onCreateView has assigned adapter and the views. That keeps the
        // lateinit fields they touch from being read before they are set.
        viewModel!!.playerStateSpeedChanges.observe(this) { speed -> applySpeed(speed) }
        viewModel!!.playerStateCurrentlyPlayingChanges.observe(this) { currentlyPlaying -> applyCurrentlyPlaying(currentlyPlaying) }
        viewModel!!.articleQueueChanges.observe(this) { queueData -> applyQueueChanges(queueData) }
        viewModel!!.articleCacheDownloadingChanges.observe(this) { articleId -> applyDownloadStarted(articleId) }
        viewModel!!.articleCacheListeningChanges.observe(this) { articleId -> applyDownloadFinished(articleId) }
        viewModel!!.isInEditModeChanges.observe(this) { isInEditMode -> applyEditMode(isInEditMode) }
        viewModel!!.canDownload.observe(this) { canDownload -> applyCanDownload(canDownload) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null parent, the layout params of the inflated root are not applied.
        val view: View = inflater.inflate(R.layout.fragment_queue, null)
        loadingIndicatorView = view.findViewById(R.id.spinner)
        queueDataView = view.findViewById<RecyclerView>(R.id.queue_data_list)
        queueEditFab = view.findViewById<FloatingActionButton>(R.id.queue_edit_fab)
        queueEditFabHider = view.findViewById(R.id.fab_hider)
        queueNuxView = view.findViewById(R.id.queue_nux)
        queueDataView!!.setHasFixedSize(true)
        // Starts with an empty list; rows appear once articleQueueChanges delivers queue data and
        // showArticles calls setArticles.
        adapter = QueueAdapter(ArrayList<String>(), picasso!!, viewModel!!, periodFormatter!!, articleCache!!, this, descriptionTextMaker, urlTransformer)
        queueDataView!!.setAdapter(adapter)
        layoutManager = LinearLayoutManager(activity)
        queueDataView!!.setLayoutManager(layoutManager)
        queueDataView!!.addItemDecoration(QueueDividerDecoration(activity!!))

        // Start listening for updates.
        viewModel!!.listenToArticleQueueUpdates()
        // The update streams start only after the adapter and views exist, so their first values
        // have somewhere to go.
        viewModel!!.listenToArticleCacheDownloadUpdates()
        viewModel!!.listenToArticleCacheListeningUpdates()
        viewModel!!.listenToPlayerStateCurrentlyPlayingUpdates()
        viewModel!!.listenToCanDownloadUpdates()

        // Handle edit mode FAB.
        queueEditFab!!.setOnClickListener { v -> onEditFabClick(v) }

        // Handle dragging and dropping.
        val dragCallback = QueueDragCallback(adapter)
        // The adapter serves as the callback's OnItemMoveListener, so each accepted move during a
        // drag is reported to it straight away.
        itemTouchHelper = ItemTouchHelper(dragCallback)
        // Attaching the helper is what makes the itemTouchHelper.startDrag call in startDrag work
        // on this list.
        itemTouchHelper!!.attachToRecyclerView(queueDataView)

        return view
    }

    /**
     * Rebinds every row each time the fragment starts, so each row is redrawn from the adapter's
     * current state.
     */
    override fun onStart() {
        super.onStart()

        // Refresh all items.
        adapter!!.notifyDataSetChanged()
    }
}
