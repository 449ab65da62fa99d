package app.cache.paragraph

import dao.PublicationIdsDao
import io.reactivex.Flowable as f_2

/**
 * Passes calls straight to the DAO and adds no caching or mapping.
 */
class PublicationRepository(private val publicationIdsDbDao: PublicationIdsDao) {
    fun insertPublications(pubs: List<PublicationListsDb>) =
        publicationIdsDbDao.insertAll(pubs)

    fun fetchPublications(ids: List<String>): f_2<List<PublicationListsDb>> =
        publicationIdsDbDao.findByIds(ids)
}
