package app.cache

import app.article.cache.ArticleCacheDataSource
import app.playback.ArticleStore
import app.sync.TimestampTracker
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import logging.Logger2
import playqueue.PlayQueue
import schedulers.SchedulersFacade

/**
 * Keeps the on-disk article cache in step with the play queue: after refresh(), every queue change
 * writes the queued articles, the queue's ids and the playlist timestamp; clearCache() stops that
 * and empties the cached playlist and timestamp.
 */
class DiskCacheUpdater(private val playQueue: PlayQueue,
                       private val articleStore: ArticleStore,
                       private val timestampTracker: TimestampTracker,
                       private val articleCache: ArticleCacheDataSource,
                       private val schedulers: SchedulersFacade) {

    private val disposables = CompositeDisposable()

    fun refresh() {
        disposables.clear()
        disposables.add(playQueue.changes
                // A copy: the event's list is a live view of the queue.
                .map { ArrayList(it.items) }
                .observeOn(schedulers.io())
                .subscribe({ write(it) }, { Logger2.error(it) }))
    }

    fun clearCache() {
        disposables.clear()
        Completable.fromAction {
            articleCache.insertPlaylists(emptyList())
            articleCache.insertTimestamp(null)
        }
                .subscribeOn(schedulers.io())
                .subscribe({}, { Logger2.error(it) })
    }

    private fun write(ids: List<String>) {
        articleCache.insertArticles(articleStore.getAll(ids))
        articleCache.insertPlaylists(ids)
        articleCache.insertTimestamp(timestampTracker.timestamp)
    }
}
