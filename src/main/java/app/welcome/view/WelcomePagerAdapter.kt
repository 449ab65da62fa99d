/*
 * Builds the welcome pages from WelcomePageDatas.pageDatas, one inflated view per position. Each
 * page shows its title and image and a progress donut coloured and filled from
 * WelcomePlayerStates. Pages with player box data also get artwork, texts, a donut tagged via
 * forPosition whose max is the audio asset's duration, and a play button that hands an assets URI
 * and the position to the view model. Pages without that data hide the play button.
 */
package app.welcome.view

import and.audm.welcome.model.WelcomePageDatas
import and.audm.welcome.viewmodel.WelcomeViewModel
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.welcome.WelcomePlayerStates
import com.github.lzyzsd.circleprogress.DonutProgress
import welcome.R

/** Pager adapter for the welcome pages. */
class WelcomePagerAdapter(
        private val context: Context,
        private val viewModel: WelcomeViewModel,
        private val welcomePlayerStates: WelcomePlayerStates) : PagerAdapter() {

    data class PageData(
            val title: Int,
            val bgId: Int,
            val playerBoxData: PlayerBoxData?) {

        data class PlayerBoxData(
                val filename: String,
                val articleTitle: String,
                val narratorName: String,
                val publicationTitleBgId: Int)
    }

    /**
     * instantiateItem returns the page view itself as the key, so a page matches only when it is
     * that same view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount() = WelcomePageDatas.pageDatas.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v = createPageView(WelcomePageDatas.pageDatas[position], position)
        container.addView(v)
        return v
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Opens the asset's descriptor with its start offset and length, because an asset may sit
     * inside a larger file, then reads the duration metadata as milliseconds.
     */
    private fun getAssetDurationMs(filename: String): Int {
        val retriever = MediaMetadataRetriever()
        try {
            context.assets.openFd(filename).use { with(it) { retriever.setDataSource(fileDescriptor, startOffset, length) } }
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).toInt()
        } finally {
            // Release runs even when opening or parsing fails, freeing the retriever's native
            // resources.
            retriever.release()
        }
    }

    private fun assetUri(filename: String) = Uri.parse("assets:///$filename")

    private fun createPageView(pageData: PageData, pos: Int): View {
        val v = LayoutInflater.from(context).inflate(R.layout.item_welcome_page, null)

        with (v.findViewById<ImageView>(R.id.page_image)) {
            setImageResource(pageData.bgId)
        }

        with (v.findViewById<TextView>(R.id.page_title)) {
            setText(pageData.title)
        }

        with (v.findViewById<DonutProgress>(R.id.progress)) {
            // Only the page at currentIndex starts active; later changes come from
            // WelcomeFragment.updateDonutStates.
            attributeResourceId = if (welcomePlayerStates.currentIndex == pos) {
                R.color.donut_active
            } else {
                R.color.donut_inactive
            }
            // pageProgress is indexed by position, so it needs at least getCount entries.
            progress = welcomePlayerStates.pageProgress[pos].toLong()
        }

        with (pageData.playerBoxData) {
            if (this == null) {
                v.findViewById<View>(R.id.play).visibility = View.GONE
            } else {
                with(v.findViewById<ImageView>(R.id.player_bg)) {
                    setImageResource(publicationTitleBgId)
                }

                with(v.findViewById<TextView>(R.id.narrator_name)) {
                    setText(narratorName)
                }

                with(v.findViewById<TextView>(R.id.article_title)) {
                    setText(articleTitle)
                }

                with(v.findViewById<View>(R.id.progress)) {
                    // Without this tag WelcomeFragment cannot find the donut, so pages lacking
                    // player data never receive live updates.
                    tag = WelcomePagerAdapter.forPosition(pos)
                    with(this as DonutProgress) {
                        // Max is the asset duration in milliseconds, so for a 90-second file max
                        // becomes 90000.
                        max = getAssetDurationMs(filename)
                    }
                }

                with(v.findViewById<View>(R.id.play)) {
                    setOnClickListener { handlePlayClick(filename, pos, it) }
                }
            }
        }

        return v
    }

    private fun handlePlayClick(filename: String, pos: Int, view: View) {
        viewModel.onPlayClicked(assetUri(filename), pos)
    }

    companion object {
        /**
         * Shared prefix so the adapter and the fragment build identical tags: forPosition(3) gives
         * "progress_tag.3".
         */
        private val PROGRESS_TAG = "progress_tag"

        /** Tag under which the progress donut of the page at [pos] can be found. */
        fun forPosition(pos: Int) = "${PROGRESS_TAG}.$pos"
    }
}
