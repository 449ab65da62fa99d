package app.discover

import and.audm.article.backend_model_new.PublicationListsResponse_new
import and.audm.global.backend_model_new.segmented.minimum.Response_detail
import and.audm.libs_discover.network.DiscoverApi_Piecemeal
import androidx.core.util.Pair
import org.json.JSONObject

class DiscoverDetailsInteractor(private val publicationListsInteractor: PublicationListsInteractor, private val discoverapiPiecemeal: DiscoverApi_Piecemeal) {

    fun getDetailsAndPubsFlowable(ids: List<String>, sessionToken: String): io.reactivex.Flowable<Pair<PublicationListsResponse_new, Response_detail>> {
        return discoverapiPiecemeal.getDetails(makeRequestBodyDetails(ids), sessionToken)
                .y { timber.log.Timber.c("discover_details call failed") }
                .G { loadDetailsAndPublications(this, sessionToken, it) }
    }
    private fun makeRequestBodyDetails(ids: List<String>): okhttp3.RequestBody {
        // org.json turns the list into a JSON array, so the body is {"article_version_ids":
        // [...]}.
        val jsonObject = mapOf("article_version_ids" to ids)
        val mediaType = okhttp3.MediaType.g.b("application/json; charset=utf-8")
        return okhttp3.RequestBody.Companion.b(mediaType, JSONObject(jsonObject.toMap()).toString())
    }

    /**
     * The details response serves twice: its publication list ids drive the lookup, and it is
     * paired, unchanged, with the result.
     */
    private fun loadDetailsAndPublications(sic: DiscoverDetailsInteractor,
                                           token: String,
                                           d: Response_detail) =
            io.reactivex.Flowable.h(
                sic.publicationListsInteractor.getPublicationLists(PublicationListsInteractor.responseDetailToPublicationListIds(d), token)
                        .w0(1L)
                        .y { timber.log.Timber.c("getting publicationsfailed") },
                io.reactivex.Flowable.T(d),
                ::pairDetails)
}

/**
 * The order must stay publication lists first and details second, because buildArticles reads them
 * as first and second.
 */
private fun pairDetails(publicationListsResponse_new: PublicationListsResponse_new,
                        responseDetails: Response_detail) = Pair(publicationListsResponse_new, responseDetails)
