/*
 * Adapts the playlist interactor for queue use by streaming article names and forwarding launch
 * requests to CanLaunchNowPlaying.
 */
package and.audm.queue.viewmodel

import and.audm.n.ArticlePlaylistInteractor
import schedulers.SchedulersFacade
import io.reactivex.Flowable

class QueueInteractor(
        private val mArticlePlaylistInteractor: ArticlePlaylistInteractor,
        private val mCanLaunchNowPlaying: CanLaunchNowPlaying,
        private val mSchedulersFacade: SchedulersFacade) {

    /**
     * A getter, so each read builds a new Flowable that subscribes on the computation scheduler
     * and delivers name lists on the ui scheduler.
     */
    val playlistArticleUpdates: Flowable<List<String>>
        get() = mArticlePlaylistInteractor.articles()
                .subscribeOn(mSchedulersFacade.computation())
                .map { it.articleNames }
                .observeOn(mSchedulersFacade.ui())

    fun launchNowPlaying() = mCanLaunchNowPlaying.launchNowPlaying()

}
