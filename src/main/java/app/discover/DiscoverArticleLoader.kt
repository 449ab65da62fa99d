/*
 * Builds the article list for a set of ids by joining two backend streams: the paragraphs for each
 * article, and pairs of details with publication lists. combineLatest waits until both have
 * emitted, then passes the latest value of each to the transform. The transform orders the article
 * versions by the given ids and attaches user versions, paragraphs, publication lists and issues.
 */
package app.discover

import and.audm.article.backend_model_new.PublicationListsResponse_new
import and.audm.article.frontend_model.Article
import and.audm.global.backend_model_new.segmented.minimum.Response_detail
import and.audm.libs_discover.model.DiscoverApiInteractor
import and.audm.article.frontend_model.PlayerParagraph
import androidx.core.util.Pair
import app.network2.TransformUtil

class DiscoverArticleLoader(
    private val transformUtil: TransformUtil,
    private val discoverApiInteractor: DiscoverApiInteractor,
    private val discoverBackendHelper: DiscoverDetailsInteractor) {
    fun loadArticles(ids: List<String>,
                     sessionToken: String): io.reactivex.Flowable<List<Article>> {
        // The error is only logged here and still ends the combined stream.
        val fromPagesObservable = discoverApiInteractor.getParas(ids, sessionToken)
                .doOnError { onParasError(ids, it) }
        val fromDetailObservable = discoverBackendHelper.getDetailsAndPubsFlowable(ids, sessionToken)

        val search = { i: Pair<PublicationListsResponse_new, Response_detail>, p: Map<String, List<PlayerParagraph>> ->
            with(i) { buildArticles(ids, i, p) }
        }
        // A new emission from either stream rebuilds the whole list, using the latest value of the
        // other stream.
        return io.reactivex.Flowable.combineLatest(fromDetailObservable, fromPagesObservable, search)
    }

    private fun buildArticles(
        ids: List<String>,
        pair: Pair<PublicationListsResponse_new, Response_detail>,
        p: Map<String, List<PlayerParagraph>>
    ) = with(pair) {
        // Both halves of the pair must be non-null. A null throws inside the combiner and reaches
        // the subscriber as an error.
        val publicationLists = first!!
        val details = second!!
        transformUtil.av_uav_paras_ToArticles(
            details.result.getOrderedArticleVersions(ids),
            details.result.getMapUserArticleVersion(),
            p,
            publicationLists.getPublicationListsMap(),
            details.result.getMapIssues())
    }

    /**
     * Only the ids are logged, not the throwable.
     */
    private fun onParasError(ids: List<String>,
                             throwable: Throwable)
            = timber.log.Timber.e("discover_paras call failed $ids")

}
