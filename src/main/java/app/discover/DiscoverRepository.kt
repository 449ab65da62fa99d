/*
 * Loads pages of discover results as Flowable<PartialableDiscoverResponse> through one of two
 * DiscoverApi strategies: a search strategy that turns a query into article ids and then into
 * articles, and a deep-link strategy that loads one issue or one article. Calling search or
 * onDeepLink stores the input on that strategy and makes it the current discoverBackendApi.
 * Callers then call fetch on that field with skip, limit and a session token. The two strategy
 * instances live for the life of the repository, so each new input replaces the one before it.
 */
package app.discover

import and.audm.article.backend_model_new.PublicationListsResponse_new
import and.audm.article.backend_model_new.associatedDataForAV.Response_AV
import and.audm.article.frontend_model.Article
import and.audm.article.backend_model_new.Response_new
import and.audm.global.backend_model_new.segmented.minimum.Response_detail
import and.audm.libs_discover.model.DiscoverApiInteractor
import and.audm.article.frontend_model.PlayerParagraph
import and.audm.discover.model.DiscoverApiNewDeeplink
import androidx.core.util.Pair
import app.article.cache.ArticleCacheDataSource
import app.discover2.PartialableDiscoverResponse
import app.network2.TransformUtil
import schedulers.SchedulersFacade
import deeplink2.DeepLinkData
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import timber.log.Timber

class DiscoverRepository(
        private val deeplinkDiscoverBackendInteractor: DeeplinkDiscoverApi,
        private val searchQueryBackendInteractor: SearchDiscoverApi
) {

    /**
     * Lateinit, so reading it before the first onDeepLink or search throws
     * UninitializedPropertyAccessException; whichever of the two was called last decides the
     * strategy used.
     */
    lateinit var discoverBackendApi: DiscoverApi

    /**
     * The data is set before the swap, so the strategy is never current without input; fetch reads
     * deepLinkData when it is called, so Flowables already built keep the earlier link.
     */
    fun onDeepLink(deepLinkData: DeepLinkData) {
        deeplinkDiscoverBackendInteractor.deepLinkData = deepLinkData
        discoverBackendApi = deeplinkDiscoverBackendInteractor
    }

    fun search(searchQuery: String) {
        searchQueryBackendInteractor.searchQuery = searchQuery
        discoverBackendApi = searchQueryBackendInteractor
    }

    abstract class DiscoverApi {

        /**
         * skip is the offset of the first result and limit is the page size; both strategies emit
         * whole pages as PartialableDiscoverResponse.
         */
        abstract fun fetch(skip: Int, limit: Int, sessionToken: String): Flowable<PartialableDiscoverResponse>

    }

    class SearchDiscoverApi(
            private val searchAlgoliaApi: DiscoverPageLoader,
            private val articleCacheDataSource: ArticleCacheDataSource,
            private val discoverApiInteractor: DiscoverApiInteractor,
            private val transformUtil_: TransformUtil,
            private val schedulersFacade: SchedulersFacade,
            private val discoverBackendHelper: DiscoverDetailsInteractor
    ) : DiscoverApi() {

        /**
         * Set by DiscoverRepository.search; fetch reads it when called, so fetch must not run
         * before search.
         */
        lateinit var searchQuery: String

        override fun fetch(skip: Int, limit: Int, sessionToken: String):
                Flowable<PartialableDiscoverResponse> {
            // The page loader turns the query and window into a list of article ids; observeOn
            // moves the cache lookup in resolveArticles to the io scheduler, and flatMap merges
            // the results if the loader emits more than once.
            return searchAlgoliaApi.loadPage(searchQuery, skip, limit)
                    .observeOn(schedulersFacade.io())
                    //merge
                    .flatMap { ids ->
                        return@flatMap resolveArticles(sessionToken, ids)
                    }

        }

        // uses cached articles when all are available, otherwise loads them from the backend
        private fun resolveArticles(sessionToken: String, ids: List<String>):
                Flowable<PartialableDiscoverResponse> {
            // The page is served from cache only when the counts match, for example 10 ids and 10
            // cached articles; with 9 cached, all 10 are fetched again from the backend, not just
            // the missing one.
            val cachedArticles = articleCacheDataSource.getArticlesByIds(ids)
            return if (cachedArticles.size == ids.size) {
                // all articles are cached :)
                Flowable.just(PartialableDiscoverResponse(cachedArticles))
            } else {
                // need to perform network request to get uncached articles :(
                Flowable.combineLatest(
                        // publication lists and details
                        discoverBackendHelper.getDetailsAndPubsFlowable(ids, sessionToken),
                        // paras
                        discoverApiInteractor
                                .getParas(ids, sessionToken)
                                .doOnError { e -> logParasError(e) },
                        BiFunction<Pair<PublicationListsResponse_new, Response_detail>,
                                Map<String, List<PlayerParagraph>>, PartialableDiscoverResponse> { pair, paras ->
                            val publicationLists = pair.first!!
                            // The !! calls throw if the details call produced a pair with a null
                            // side. combineLatest emits only after both sources have emitted, and
                            // it emits again when either one emits again.
                            val response = pair.second!!
                            // Article versions are taken for this page's ids and joined with user
                            // article versions, paragraphs, publication lists and issues into
                            // frontend articles.
                            PartialableDiscoverResponse(
                                    transformUtil_
                                            .av_uav_paras_ToArticles(
                                                    response
                                                            .result
                                                            .getOrderedArticleVersions(ids),
                                                    response.result.getMapUserArticleVersion(),
                                                    paras,
                                                    publicationLists.getPublicationListsMap(),
                                                    response.result.getMapIssues()
                                            )
                            )
                        }
                )
            }
        }

        companion object {
            /**
             * Only logs; doOnError does not handle the failure, so a paragraph error still ends
             * the combined stream with that error.
             */
            private fun logParasError(e: Throwable) {
                Timber.e("discover_paras call failed $e")
            }
        }

    }

    class DeeplinkDiscoverApi(
            private val discoverApiNewDeeplink: DiscoverApiNewDeeplink,
            private val transformUtil: TransformUtil
    ) : DiscoverApi() {

        lateinit var deepLinkData: DeepLinkData

        /**
         * Only the first page (skip == 0) makes a request; any later page emits an empty list. For
         * example, skip = 20 returns an empty response without a network call.
         */
        override fun fetch(skip: Int, limit: Int, sessionToken: String):
                Flowable<PartialableDiscoverResponse> {
            if (deepLinkData.type == ISSUE_TYPE) {
                Timber.d(
                        "GETTING FROM ISSUE DEEPLINK %s, %s",
                        deepLinkData.type,
                        deepLinkData.id
                )
                return if (skip == 0) {
                    discoverApiNewDeeplink
                            .getIssue(makeRequestBody2(ISSUE_ID, deepLinkData.id), sessionToken)
                            .doOnError { e -> logIssueError(e) }
                            .map { response -> toUserDataPartial(response) }
                } else {
                    Flowable.just(PartialableDiscoverResponse(ArrayList()))
                }
            } else if (deepLinkData.type == ARTICLE_TYPE) {
                Timber.d(
                        "GETTING FROM ARTICLE DEEPLINK %s, %s",
                        deepLinkData.type,
                        deepLinkData.id
                )
                return if (skip == 0) {
                    // The article response becomes one Article and then a single-item response, so
                    // the page holds exactly that article.
                    discoverApiNewDeeplink
                            .getArticle(makeRequestBody2(ARTICLE_VERSION_ID, deepLinkData.id), sessionToken)
                            .doOnError { e -> logArticleError(e) }
                            .map { response -> articleFromResponse(response) }
                            .map { response -> toPartialFromArticle(response) }
                } else {
                    Flowable.just(PartialableDiscoverResponse(ArrayList()))
                }
            } else {
                // Any other type throws from fetch itself rather than as a Flowable error, so the
                // caller's subscribe chain is never built.
                throw IllegalStateException(
                        "wtf deeplink is not an issue nor article, deeplinkdata is [$deepLinkData]"
                )
            }
        }

        private fun transformAv(response: Response_AV): Article {
            return transformUtil.response_AVToArticle(response)
        }

        /**
         * Builds a one-field JSON body, for example makeRequestBody2(ISSUE_ID, "42") gives
         * {"issue_id":"42"}, sent as application/json in UTF-8.
         */
        fun makeRequestBody2(id: String, value: String): RequestBody {
            val par =
                    mapOf(id to value)
            val requestBody = RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    JSONObject(par).toString()
            )
            return requestBody
        }

        private fun toUserDataResult(response: Response_new): PartialableDiscoverResponse {
            return PartialableDiscoverResponse(transformUtil.response_newToArticles(response))
        }

        /**
         * Only delegates to toUserDataResult; the issue path maps the whole Response_new into a
         * list of articles.
         */
        private fun toUserDataPartial(response: Response_new): PartialableDiscoverResponse {
            return toUserDataResult(response)
        }

        private fun articleFromResponse(response: Response_AV): Article {
            return transformAv(response)
        }

        companion object {

            private fun logArticleError(e: Throwable) {
                Timber.e(e)
            }

            private fun logIssueError(e: Throwable) {
                Timber.e(e)
            }

            private fun toPartialFromArticle(response: Article): PartialableDiscoverResponse {
                return toPartialArticle(response)
            }

            private fun toPartialArticle(response: Article): PartialableDiscoverResponse {
                return PartialableDiscoverResponse(listOf(response))
            }

        }

    }

    /**
     * ARTICLE_TYPE and ISSUE_TYPE are matched against DeepLinkData.type; ISSUE_ID and
     * ARTICLE_VERSION_ID are the JSON keys of the request bodies.
     */
    companion object {
        const val ARTICLE_TYPE = "article_type"
        const val ISSUE_TYPE = "issue_type"
        const val ISSUE_ID = "issue_id"
        const val ARTICLE_VERSION_ID = "article_version_id"
    }

}
