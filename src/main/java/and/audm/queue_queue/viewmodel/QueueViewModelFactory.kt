/*
 * Lets a ViewModelProvider build QueueViewModel from seven dependencies that the factory keeps.
 * Each create call makes a new view model, but all of them share these same instances, such as the
 * one PlayQueue and the one SchedulersFacade.
 */
package and.audm.queue_queue.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.article.playback.PlayerServiceConnector
import app.article.playback.PlayerStateHolder
import app.download.DownloadGate
import app.playback.ArticleStore
import launch.CanLaunchNowPlaying
import playqueue.PlayQueue
import schedulers.SchedulersFacade

/**
 * All seven constructor types differ, so passing them to QueueViewModel in the wrong order fails
 * to compile rather than silently wiring in the wrong dependency.
 */
class QueueViewModelFactory(private val mSchedulersFacade: SchedulersFacade,
                            private val mArticlePlaylistInteractor: PlayQueue,
                            private val mArticleCache: ArticleStore,
                            private val mCanDownload: DownloadGate,
                            private val playerServiceBinder: PlayerServiceConnector,
                            private val playerUpdates: PlayerStateHolder,
                            private val canLaunchNowPlaying: CanLaunchNowPlaying)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom runs from the requested class toward QueueViewModel, so a request for
        // ViewModel itself also passes.
        if (!modelClass.isAssignableFrom(QueueViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The cast cannot fail, since anything that passed the check above is a supertype of
        // QueueViewModel.
        @Suppress("UNCHECKED_CAST")
        return QueueViewModel(mSchedulersFacade,
                mArticlePlaylistInteractor,
                mArticleCache,
                mCanDownload,
                playerServiceBinder,
                playerUpdates,
                canLaunchNowPlaying) as T
    }

}
