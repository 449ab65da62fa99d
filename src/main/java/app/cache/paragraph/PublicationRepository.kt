/*
 * Thin repository over the publication DAO that stores mapped rows and streams the stored rows for
 * the given ids as a Flowable.
 */
package app.cache.paragraph

import dao.PublicationIdsDao
import io.reactivex.Flowable

class PublicationRepository(private val publicationIdsDbDao: PublicationIdsDao) {
    fun insertPublications(pubs: List<PublicationListsDb>) =
        publicationIdsDbDao.insertAll(pubs)

    fun fetchPublications(ids: List<String>): Flowable<List<PublicationListsDb>> =
        publicationIdsDbDao.findByIds(ids)
}
