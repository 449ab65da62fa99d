/*
 * Repository over FilterDataDao that mostly passes calls through. It also turns the selected rows
 * into a list of ids, and it removes a CDN URL prefix before storing publisher images.
 */
package app.publisher

import io.reactivex.Flowable
import io.reactivex.Single

class FilterDataRepository(private val mFilterDataDao: FilterDataDao) {
    /**
     * Emits one list with the ids of all selected rows, then completes; it does not track later
     * changes.
     */
    val activePublisherIds: Flowable<List<String>>
        get() = mFilterDataDao.getActivatedPublishers().toFlowable()
                .flatMapIterable { db -> db }
                .map { db -> db.id }
                .toList()
                .toFlowable()

    fun syncPublishers(filterDataDbs: List<PublisherFilterDb>) {
        mFilterDataDao.syncFilterData(filterDataDbs)
    }

    fun getPublisherCount(): Flowable<Int> = mFilterDataDao.getPublisherCount()

    fun getAllPublishers(): Single<List<PublisherFilterDb>> = mFilterDataDao.getAllPublishers()

    /**
     * Writes only the image column, stripped of the CDN prefix, for the row with this publisher
     * name.
     */
    fun updatePublisher(db: PublisherFilterDb) {
        val publisherFilterUpdate = FilterDataDao.PublisherFilterUpdate(
                db.publisherName,
                removeCdnPrefix(db.image)
        )
        mFilterDataDao.insertFilterUpdate(publisherFilterUpdate)
    }

    fun setActivePublishers(isActivePublishers: List<String>) {
        mFilterDataDao.setActivePublishers(isActivePublishers)
    }

    companion object {
        /**
         * Returns the URL unchanged when it does not start with the prefix.
         */
        fun removeCdnPrefix(url: String): String {
            return url.removePrefix("https://cdn.example/")
        }
    }
}
