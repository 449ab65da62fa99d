/*
 * Fetches article-version details for a list of ids, then looks up the publication lists those
 * details refer to and emits both as one pair. Each details emission is flatMapped into a second
 * stream that combines the first publication-lists result with that same details object.
 * Publication lists come first in the pair and details second, which is the order
 * DiscoverArticleLoader reads them in.
 */
package app.discover

import and.audm.article.backend_model_new.PublicationListsResponse_new
import and.audm.global.backend_model_new.segmented.minimum.Response_detail
import and.audm.discover.model.DiscoverApi_Piecemeal
import androidx.core.util.Pair
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONObject

class DiscoverDetailsInteractor(private val publicationListsInteractor: PublicationListsInteractor, private val discoverapiPiecemeal: DiscoverApi_Piecemeal) {

    fun getDetailsAndPubsFlowable(ids: List<String>, sessionToken: String): io.reactivex.Flowable<Pair<PublicationListsResponse_new, Response_detail>> {
        return discoverapiPiecemeal.getDetails(makeRequestBodyDetails(ids), sessionToken)
                .doOnError { timber.log.Timber.e("discover_details call failed") }
                .flatMap { loadDetailsAndPublications(this, sessionToken, it) }
    }
    private fun makeRequestBodyDetails(ids: List<String>): okhttp3.RequestBody {
        // org.json writes this as one key holding an array of the ids, in the order given.
        val jsonObject = mapOf("article_version_ids" to ids)
        val mediaType = "application/json; charset=utf-8".toMediaType()
        return okhttp3.RequestBody.create(mediaType, JSONObject(jsonObject.toMap()).toString())
    }

    /**
     * Flowable.just(d) emits once and take(1) keeps one publication-lists value, so each details
     * value yields at most one pair. If the lookup completes without a value, no pair is emitted.
     */
    private fun loadDetailsAndPublications(sic: DiscoverDetailsInteractor,
                                           token: String,
                                           d: Response_detail) =
            io.reactivex.Flowable.combineLatest(
                sic.publicationListsInteractor.getPublicationLists(PublicationListsInteractor.responseDetailToPublicationListIds(d), token)
                        .take(1L)
                        .doOnError { timber.log.Timber.e("getting publicationsfailed") },
                io.reactivex.Flowable.just(d),
                ::pairDetails)
}

/**
 * A top-level function, so that it can be passed to combineLatest as a function reference.
 */
private fun pairDetails(publicationListsResponse_new: PublicationListsResponse_new,
                        responseDetails: Response_detail) = Pair(publicationListsResponse_new, responseDetails)
