/*
 * Lets a ViewModelProvider build HistoryViewModel, whose constructor needs five dependencies that
 * a no-argument factory could not supply. The factory holds them and hands the same instances to
 * every view model it creates.
 */
package and.audm.queue_history.viewmodel

import and.audm.queue_history.model.HistoryFetcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network2.UrlBuilder
import app.playback.ArticleStore
import app.time.DescriptionTextMaker
import launch.CanLaunchNowPlaying

class HistoryViewModelFactory(private val fetcher: HistoryFetcher,
                              private val canLaunchNowPlaying: CanLaunchNowPlaying,
                              private val articleCache: ArticleStore,
                              private val descriptionTextMaker: DescriptionTextMaker,
                              private val urlBuilder: UrlBuilder)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for HistoryViewModel or any supertype of it. Asking for
        // ViewModel::class.java therefore still yields a HistoryViewModel, while an unrelated
        // class such as QueueViewModel throws.
        if (!modelClass.isAssignableFrom(HistoryViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The cast holds because the check above guarantees a HistoryViewModel is an instance of
        // modelClass.
        @Suppress("UNCHECKED_CAST")
        return HistoryViewModel(fetcher, canLaunchNowPlaying, articleCache, descriptionTextMaker, urlBuilder) as T
    }
}
