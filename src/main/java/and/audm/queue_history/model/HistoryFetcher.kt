/*
 * Builds the user's listening history by merging rows from the local article cache with rows built
 * from the server's history response. fetch pairs the local and backend lists with combineLatest,
 * and mergeHistory then splits both lists by whether lastPlayback is set. Within each group,
 * dedupeAndSort keeps one row per id, so rows with a lastPlayback come before rows without one.
 * The backend path needs the stored session token. It uses cached articles when every id is
 * already in ArticleStore and otherwise loads the articles and stores them. Timestamps are strings
 * parsed with Joda Instant, and a missing one falls back to the epoch.
 */
package and.audm.queue_history.model

import and.audm.article.frontend_model.Article
import and.audm.queue_history.viewmodel.HistoryData
import app.playback.ArticleStore
import app.article.cache.ArticleCacheDataSource
import app.time.DescriptionTextMaker
import app.discover.DiscoverArticleLoader
import org.joda.time.DateTimeZone
import org.joda.time.Instant
import schedulers.SchedulersFacade
import di.SessionKeys.Key.SESSIONTOKEN
import di.UserSessionManager
import app.network2.UrlBuilder
import io.reactivex.Flowable
import io.reactivex.Single

class HistoryFetcher(
    private val historyApi: HistoryApi,
    private val userSessionManager: UserSessionManager,
    private val articleCache: ArticleStore,
    private val schedulersFacade: SchedulersFacade,
    private val descriptionTextMaker: DescriptionTextMaker,
    private val articleCacheDataSource: ArticleCacheDataSource,
    private val idsToArticleBackend: DiscoverArticleLoader,
    private val transformutilNewGeturl : UrlBuilder
) {
    /**
     * Pairs a display row with its merge keys: lastPlayback chooses the group, id is the dedupe
     * key, and timestamp decides both conflicts and order.
     */
    private data class InternalHistoryDataRow(
        val lastPlayback: String?,
        val id: String,
        val timestamp: String,
        val row: HistoryData.Row
    )

    private fun getBackendHistory(): Flowable<List<InternalHistoryDataRow>> {
        /**
         * The session pref is asserted non-null, so this throws if no token is stored.
         */
        return historyApi
            .getHistory(userSessionManager.getPref(SESSIONTOKEN)!!)
            .map { extractArticleVersionIds(it) }
            .toFlowable()
            .flatMap { fetchArticlesForIds(it) }
            .flatMapIterable { it }
            .map { toHistoryRows(it) }
            .toList()
            .toFlowable()
    }

    private fun getLocalHistoryWithNoLastPlayback(): Flowable<List<InternalHistoryDataRow>> {
        return articleCacheDataSource.getCachedArticles()
            .map { articles ->
                articles.filter { it.lastPlayback != null || it.everPlayed }
                    .map { toHistoryRow(it) }
            }
            .toFlowable()
    }

    fun fetch(): Single<List<HistoryData.Row>> {
        // combineLatest emits only after both sources have emitted, and toList waits for
        // completion; the work runs on the io scheduler and results arrive on the ui scheduler.
        return Flowable
            .combineLatest<
                    List<InternalHistoryDataRow>,
                    List<InternalHistoryDataRow>,
                    List<InternalHistoryDataRow>>(
                    getLocalHistoryWithNoLastPlayback(),
                    getBackendHistory(),
                    { local, backend -> mergeHistory(local, backend) }
                )
            .flatMapIterable { it }
            .map { it.row }
            .toList()
            .subscribeOn(schedulersFacade.io())
            .observeOn(schedulersFacade.ui())
    }

    private fun mergeHistory(
        local: List<InternalHistoryDataRow>,
        backend: List<InternalHistoryDataRow>
    ): List<InternalHistoryDataRow> {
        // Ids are deduped only within each group: if local A has no lastPlayback but backend A has
        // one, A appears once in each group.
        val distinctBackendListWithoutLP: List<InternalHistoryDataRow> = dedupeAndSort(
            local.filter { p -> (p.lastPlayback == null)
                                },
            backend.filter { p -> (p.lastPlayback == null)
            })

        val distinctBackendLIstWithLP: List<InternalHistoryDataRow> = dedupeAndSort(
            local.filter { p -> (p.lastPlayback != null)
            },
            backend.filter { p -> (p.lastPlayback != null)
            })
        val historyList: MutableList<InternalHistoryDataRow> = mutableListOf()

        // Rows with a lastPlayback come first; each group is already sorted newest first.
        historyList.addAll(distinctBackendLIstWithLP)
        historyList.addAll(distinctBackendListWithoutLP)

        return historyList.toList()
    }

    // Keeps one row per id (a backend row replaces a local one only when strictly newer), newest first.
    private fun dedupeAndSort(
        local: List<InternalHistoryDataRow>,
        backend: List<InternalHistoryDataRow>
    ): List<InternalHistoryDataRow> {
        val distinctBackendList: MutableMap<String, InternalHistoryDataRow> =
            local.associateBy({it.id}, {it}).toMutableMap()

        backend.forEach {
            // Instant.parse throws on a malformed timestamp. A local row with the epoch fallback
            // loses to any later backend row, while equal timestamps keep the local row.
            if (!distinctBackendList.containsKey(it.id) ||
                Instant.parse(distinctBackendList[it.id]!!.timestamp) < Instant.parse(it.timestamp))
                    distinctBackendList[it.id] = it
        }
        val deDuped = distinctBackendList.values.toMutableList()
        if (deDuped.size > 1) deDuped.sortWith(Comparator { o1, o2 ->
            return@Comparator Instant.parse(o2.timestamp).compareTo(Instant.parse(o1.timestamp))
        })
        return deDuped
    }

    private fun extractArticleVersionIds(historyResponse: HistoryResponse): List<String> {
        // Keeps the response order of the user article versions and reads only their ids.
        return historyResponse
            .historyResult
            .uavs
            .map { it.articleVersionId }
    }

    private fun fetchArticlesForIds(uavIds: List<String>): Flowable<List<Article>> {
        // The cache is used only when all ids are present, so one missing id reloads the whole
        // list; an empty list counts as fully cached.
        val isFetched: Boolean = uavIds.all { articleCache.contains(it) }

        return if (!isFetched)
            idsToArticleBackend
                .loadArticles(uavIds, userSessionManager.getPref(SESSIONTOKEN)!!)
                .doOnNext { articleCache.putAll(it, false) }
        else
            Flowable.just(articleCache.getAll(uavIds))
    }

    private fun toHistoryRows(article: Article) : InternalHistoryDataRow {
        val finishSetTime = article.lastPlayback
        val articleId = article.id
        // Rows without an update time get the epoch as an ISO string, so they still parse and sort
        // after any dated row.
        val updatedAt = article.updatedInCacheAt
            ?: Instant.EPOCH.toDateTime(DateTimeZone.UTC).toString()
        val rowData = HistoryData.Row.convertFromArticle(article, descriptionTextMaker, transformutilNewGeturl)

        return InternalHistoryDataRow(finishSetTime, articleId, updatedAt, rowData)
    }

    /**
     * Builds the same row shape as toHistoryRows, here for articles read from the local cache.
     */
    private fun toHistoryRow(article: Article): InternalHistoryDataRow {
        val finishSetTime = article.lastPlayback ?: null
        val articleId = article.id
        val updatedAt = article.updatedInCacheAt
            ?: Instant.EPOCH.toDateTime(DateTimeZone.UTC).toString()
        val rowData = HistoryData.Row.convertFromArticle(article, descriptionTextMaker, transformutilNewGeturl)

        return InternalHistoryDataRow(finishSetTime, articleId, updatedAt, rowData)
    }
}
