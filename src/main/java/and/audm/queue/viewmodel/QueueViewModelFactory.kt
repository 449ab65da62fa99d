/*
 * Builds QueueViewModel instances for the Android ViewModelProvider. The provider calls create
 * with the requested class, and the factory passes the dependencies from its own constructor to
 * each model it builds, so every model gets the same instances.
 */
package and.audm.queue.viewmodel

import and.audm.b.a.CanDownload
import and.audm.e.PlayerUpdates
import and.audm.global.article_model.ArticleCache
import and.audm.m.b.PlayerServiceBinder
import and.audm.n.ArticlePlaylistInteractor
import schedulers.SchedulersFacade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class QueueViewModelFactory(private val mPlaylistInteractor: QueueInteractor,
                            private val mSchedulersFacade: SchedulersFacade,
                            private val mArticlePlaylistInteractor: ArticlePlaylistInteractor,
                            private val mArticleCache: ArticleCache,
                            private val mCanDownload: CanDownload,
                            private val playerServiceBinder: PlayerServiceBinder,
                            private val playerUpdates: PlayerUpdates)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for QueueViewModel or any supertype such as ViewModel, since a QueueViewModel
        // fits either; any unrelated class gets an IllegalArgumentException.
        if (!modelClass.isAssignableFrom(QueueViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The unchecked cast to T holds because of the check above.
        return QueueViewModel(mPlaylistInteractor,
                mSchedulersFacade,
                mArticlePlaylistInteractor,
                mArticleCache,
                mCanDownload,
                playerServiceBinder,
                playerUpdates) as T
    }

}
