/*
 * Polls the user-data endpoint on a 30-second timer and posts the current play queue, the locally
 * changed uavs and the playlist timestamp. Each response is written into the article store and,
 * when the server asks, into the play queue. start builds one subscription held in
 * compositeDisposable, and stop or a logout seen in checkSession clears it. Errors lead to a
 * delayed resubscription of the whole chain, limited by MAX_RETRY_COUNT.
 */
package app.sync

import and.audm.article.userdata_backend_model.UserDataResponse
import and.audm.articledownloader.model.UserDataApi
import app.network2.ErrorMessageResolver
import app.network2.TransformUtil
import app.playback.ArticleStore
import di.SessionKeys as SessionStore
import di.UserSessionManager
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaType
import home.DirtyUavTracker
import org.json.JSONObject
import playqueue.PlayQueue
import schedulers.SchedulersFacade
import io.reactivex.Single
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class UserDataSyncManager(private val userDataApi: UserDataApi,
                          private val schedulers: SchedulersFacade,
                          private val articleCache: ArticleStore,
                          private val playlistInteractor: PlayQueue,
                          private val userSessionManager: UserSessionManager,
                          private val dirtyUavTracker: DirtyUavTracker,
                          private val errorUtil: ErrorMessageResolver,
                          private val playlistTimestampTracker: TimestampTracker,
                          private val transformUtil: TransformUtil) {
    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    fun start() {
        // Clearing first leaves exactly one poll running after repeated start calls, and clear
        // rather than dispose lets start work again after stop.
        compositeDisposable.clear()

        // Ticks begin at time zero. onBackpressureDrop discards ticks that arrive while a fetch is
        // running, and a flatMapSingle concurrency of 1 keeps requests one at a time.
        val syncDisposable =
                io.reactivex.Flowable.interval(INITIAL_DELAY_S, API_CALL_PERIOD_S, TimeUnit.SECONDS,
                        schedulers.io())
                        .onBackpressureDrop()
                        .observeOn(schedulers.io())
                        .flatMapSingle({ fetchUserData() }, false, 1)
                        .doOnNext { userDataResponse: UserDataResponse -> checkSession(userDataResponse) }
                        .retryWhen { errors -> retryWithDelay(errors) }
                        .subscribeOn(schedulers.io())
                        .subscribe({ handleUserDataResponse(it) },
                                { logSyncError(it) },
                                { logFetchCompleted() })

        compositeDisposable.add(syncDisposable)
    }

    fun stop() {
        compositeDisposable.clear()
    }

    private fun fetchUserData(): Single<UserDataResponse> {
        // The body is built eagerly when the mapper runs, so a missing token or timestamp throws
        // inside flatMapSingle and reaches retryWhen as an error.
        return userDataApi.getUserData(buildRequestBody(),
                userSessionManager.get(SessionStore.Key.SESSIONTOKEN)!!)
    }

    /**
     * Builds the JSON body from the current queue, the dirty uavs and the playlist timestamp.
     * Throws if the timestamp is null.
     */
    private fun buildRequestBody(): RequestBody {
        // Blocks this io thread until changes emits; the cast throws if that first item is not a
        // QueueEvent.
        val queueEvent = playlistInteractor.changes.blockingFirst() as PlayQueue.QueueEvent
        val articleIds = queueEvent.items
        val uavsUpdatedSinceLastSync = dirtyUavTracker.getDirtyUavs()
        val playlistTimestamp = playlistTimestampTracker.timestamp

        val requestBody: MutableMap<String, Any> = HashMap()
        requestBody[PLAYLIST_ARTICLE_VERSION_IDS_JSON_FIELD] = articleIds
        requestBody[PLAYLIST_UPDATED_AT_JSON_FIELD] = playlistTimestamp!!
        requestBody[UAVS_UPDATED_SINCE_LAST_SYNC] = uavsUpdatedSinceLastSync

        // JSONObject wraps collection values, such as the article id list, as JSON arrays.
        val jsonObject = JSONObject(requestBody.toMap())
        return RequestBody.create("application/json; charset=utf-8".toMediaType(), jsonObject.toString())
    }

    private fun checkSession(userDataResponse: UserDataResponse?) {
        // stop clears the very subscription that is delivering this response.
        if (!userSessionManager.isLoggedIn()) {
            timber.log.Timber.e("user is Logged out BUT articles are still being fetched... wtf!!  did we forget to unbind somewhere, unbinding now...")
            stop()
        }
    }

    fun handleUserDataResponse(response: UserDataResponse) {
        articleCache.putAll(transformUtil.toArticles(response), true)
        val avids = response.result.playlist.avids
        // The server playlist replaces the local queue only when shouldOverrideClient is set.
        if (response.result.playlist.shouldOverrideClient) {
            playlistInteractor.resetAll(avids)
        }

        val userArticleVersions = response.result.uavs
        val articlesFromUserUavs = userArticleVersions.map { uav ->
            val cachedArticle = articleCache.getArticle(uav.articleVersionId)
            // The paragraph index is shifted by one, with null mapping to 0: index 2 becomes 3.
            cachedArticle.withNewUavsShiz(uav.everPlayed,
                    uav.playCompleted,
                    if (uav.indexOfCurrentParagraph == null) 0 else uav.indexOfCurrentParagraph!! + 1,
                    uav.currentTimeInCurrentParagraphOrMetadata.toDouble())
        }
        articleCache.putAll(Collections.unmodifiableList(articlesFromUserUavs), true)
        // The tracker is cleared only after a handled response, so the dirty uavs of a failed
        // request go into the retried body.
        dirtyUavTracker.clear()
    }

    fun logSyncError(error: Throwable) {
        timber.log.Timber.e(errorUtil.getErrorMessage(error))
    }

    /**
     * Retries up to [MAX_RETRY_COUNT] times, waiting retryCount^5 seconds before each retry.
     */
    private fun retryWithDelay(errors: io.reactivex.Flowable<Throwable>): org.reactivestreams.Publisher<*> {
        // The range is zipped once per start, so retries count from start and a success does not
        // reset them; when the range is exhausted, the handler completes.
        return errors.doOnNext { logRetryError(it) }
                .zipWith(io.reactivex.Flowable.range(1, MAX_RETRY_COUNT)) { _: Throwable, retryCount: Int -> retryCount }
                .flatMap { retryCount: Int -> computeRetryDelay(retryCount) }
    }

    private fun logRetryError(error: Throwable) {
        timber.log.Timber.e("error reporting to userdata: %s", errorUtil.getErrorMessage(error))
    }

    private fun computeRetryDelay(retryCount: Int): org.reactivestreams.Publisher<Long> {
        // Retries 1, 2 and 3 wait 1, 32 and 243 seconds.
        val delayTime = retryCount.toDouble().pow(5.0)
        timber.log.Timber.e("retying in 30 + $delayTime seconds")
        return io.reactivex.Flowable.timer(delayTime.toLong(), TimeUnit.SECONDS)
    }

    private fun logFetchCompleted() {
        timber.log.Timber.d("fetcharticlescompleted")
    }

    companion object {
        private const val API_CALL_PERIOD_S: Long = 30
        private const val INITIAL_DELAY_S: Long = 0
        private const val MAX_RETRY_COUNT = 3
        private const val PLAYLIST_ARTICLE_VERSION_IDS_JSON_FIELD = "playlist_article_version_ids"
        private const val PLAYLIST_UPDATED_AT_JSON_FIELD = "playlist_updated_at"
        private const val UAVS_UPDATED_SINCE_LAST_SYNC = "uavs_updated_since_last_sync_ios"
    }
}
