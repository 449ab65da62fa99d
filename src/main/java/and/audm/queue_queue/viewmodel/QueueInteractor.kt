package and.audm.queue_queue.viewmodel

import io.reactivex.Flowable
import launch.CanLaunchNowPlaying
import playqueue.PlayQueue
import schedulers.SchedulersFacade

class QueueInteractor(
        private val mArticlePlaylistInteractor: PlayQueue,
        private val mCanLaunchNowPlaying: CanLaunchNowPlaying,
        private val mSchedulersFacade: SchedulersFacade) {

    /**
     * Builds a new chain on each read: queue work runs on computation, and the ids arrive on the
     * UI scheduler.
     */
    val playlistArticleUpdates: Flowable<List<String>>
        get() = mArticlePlaylistInteractor.changes
                .subscribeOn(mSchedulersFacade.computation())
                .map { it.items }
                .observeOn(mSchedulersFacade.ui())

    fun launchNowPlaying(articleId: String) = mCanLaunchNowPlaying.openNowPlaying(articleId, true)

}
