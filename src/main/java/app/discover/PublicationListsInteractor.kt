/*
 * Resolves publication lists for a set of ids from a local repository first, and falls back to the
 * backend. Each database result is flatMapped, so that result alone decides which source answers.
 * Backend answers are written to the repository as they pass through.
 */
package app.discover

import and.audm.article.backend_model_new.PublicationListsResponse_new
import and.audm.global.backend_model_new.segmented.minimum.Response_detail
import and.audm.discover.model.DiscoverApi_Piecemeal
import app.cache.paragraph.PublicationListsDb
import app.cache.paragraph.PublicationRepository

class PublicationListsInteractor(
    private val discoverapiPiecemeal: DiscoverApi_Piecemeal,
    private val publicationIdsDataSource: PublicationRepository) {

    fun getPublicationLists(ids: Set<String>,
                            sessionToken: String)
            = publicationIdsDataSource.fetchPublications(ids.toList())
        .doOnError { timber.log.Timber.e("retrieving publication list from DATABASE failed $it") }
        .flatMap { resolvePublicationLists(ids, this, sessionToken, it) }

    // Cached lists are used only when every requested id was found; otherwise the backend is asked and its answer cached.
    private fun resolvePublicationLists(
        ids: Set<String>,
        interactor: PublicationListsInteractor,
        token: String,
        listDb: List<PublicationListsDb>
    ): org.reactivestreams.Publisher<PublicationListsResponse_new> {
        // Only counts are compared. For example, 3 ids and 3 cached rows use the cache, while 3
        // ids and 2 rows go to the backend, which is sent only the token.
        return if (ids.size == listDb.size)
            // The cached rows are wrapped into one response, so both paths emit the same type.
            io.reactivex.Flowable.just(PublicationListsResponse_new(listDb.map { it.toPublication() }))
        else
            interactor.discoverapiPiecemeal.getPublicationLists(token)
                    .doOnError { timber.log.Timber.e("retrieving publication list from BACKEND failed $it") }
                    .doOnNext { cachePublicationLists(interactor, it) }
    }

    private fun cachePublicationLists(
        interactor: PublicationListsInteractor,
        plResponse: PublicationListsResponse_new
    ) {
        // This runs from doOnNext, so the write happens before downstream subscribers get the
        // response.
        interactor.publicationIdsDataSource.insertPublications(PublicationListsDb.mapResponse(plResponse))
    }

    companion object {
        /**
         * Each article version contributes its publication list id, and the set drops repeats: two
         * versions from one list give one id.
         */
        @JvmStatic
        fun responseDetailToPublicationListIds(responseDetail: Response_detail):Set<String> = responseDetail.result.articleVersions.map { it.publicationListId }.toSet()
    }
}
