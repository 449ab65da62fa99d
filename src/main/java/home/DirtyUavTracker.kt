/*
 * Change notices from the article store fill an ordered, lock-guarded set of ids. getDirtyUavs
 * snapshots that set and remembers the snapshot as sent, and clear then removes only those sent
 * ids. If clear runs with no snapshot taken, it empties the whole set.
 */
package home

import app.playback.ArticleStore
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import java.util.Collections

/**
 * Keeps the ids of articles whose listening state (progress, played, completed) changed since
 * the last sync, and gives their user-article-version fields for the next /v3/userData call.
 */
class DirtyUavTracker(private val articleStore: ArticleStore) {

    private val dirtyIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
    private val disposables = CompositeDisposable()
    private var sentIds: MutableSet<String>? = null

    fun start() {
        // A non-empty disposable set means the subscription already runs, so calling start again
        // adds no second one.
        if (disposables.size() > 0) {
            return
        }
        disposables.add(Flowable.merge(articleStore.playbackChanges, articleStore.progressChanges)
                .subscribe { id ->
                    synchronized(dirtyIds) {
                        dirtyIds.add(id)
                        // An id that changes after getDirtyUavs leaves the sent set, so the next
                        // clear keeps it dirty although older values of it went out.
                        sentIds?.remove(id)
                    }
                })
    }

    /**
     * sentIds holds every snapshot id, even those whose article the store no longer returns, so
     * clear drops those ids too.
     */
    fun getDirtyUavs(): List<Map<String, Any>> = synchronized(dirtyIds) { dirtyIds.toList().also { sentIds = it.toMutableSet() } }
            .mapNotNull { articleStore.getArticle(it) }
            .map { article ->
                mapOf("article_version_id" to article.id,
                        "index_of_current_paragraph" to article.listeningProgress.index,
                        "current_time_in_current_paragraph_or_metadata" to article.listeningProgress.time,
                        "ever_played" to article.everPlayed,
                        "play_completed" to article.playCompleted)
            }

    fun clear() {
        synchronized(dirtyIds) {
            val sent = sentIds
            if (sent == null) dirtyIds.clear() else dirtyIds.removeAll(sent)
            sentIds = null
        }
    }
}
