package app.publisher

import io.reactivex.Flowable as f_2
import io.reactivex.Single as t_2

class FilterDataRepository(private val mFilterDataDao: FilterDataDao) {
    /**
     * Yields each active row's id, not its name. Each read builds a new chain.
     */
    val activePublisherIds: f_2<List<String>>
        get() = mFilterDataDao.getActivatedPublishers().toFlowable()
                .flatMapIterable { db -> db }
                .map { db -> db.id }
                .toList()
                .toFlowable()

    fun syncPublishers(filterDataDbs: List<PublisherFilterDb>) {
        mFilterDataDao.syncFilterData(filterDataDbs)
    }

    fun getPublisherCount(): f_2<Int> = mFilterDataDao.getPublisherCount()

    fun getAllPublishers(): t_2<List<PublisherFilterDb>> = mFilterDataDao.getAllPublishers()

    /**
     * Only image changes, while id and isSelected keep their stored values.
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
         * Strips the CDN prefix only at the start: "<prefix>a.png" becomes "a.png". Anything else
         * is returned unchanged.
         */
        fun removeCdnPrefix(url: String): String {
            return url.removePrefix("https://cdn.example/")
        }
    }
}
