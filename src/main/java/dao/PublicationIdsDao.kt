package dao

import app.cache.paragraph.PublicationListsDb
import io.reactivex.Flowable

/**
 * The publications kept in PublicationListsDatabase (table publicationIdsDb), keyed by object id.
 */
abstract class PublicationIdsDao {
    abstract fun insertAll(publications: List<PublicationListsDb>)

    abstract fun findByIds(ids: List<String>): Flowable<List<PublicationListsDb>>
}
