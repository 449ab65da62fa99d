/*
 * Wraps a list of publications and offers a lookup of them by object id.
 */
package and.audm.backend.model_new

import e.i.b.n

/**
 * publicationListsMap is rebuilt on every read, and if two entries share an id, toMap keeps the
 * last one.
 */
data class PublicationListsResponse_new(
    @field:n(name = "result")
    val publicationLists: List<Publication_new>
) {
    // Publications keyed by their object id
    val publicationListsMap: Map<String, Publication_new>
        get() = publicationLists.map { it.objectId to it }.toMap()
}
