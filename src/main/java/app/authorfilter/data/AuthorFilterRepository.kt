package app.authorfilter.data

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Every call goes straight to the DAO, with no caching or extra logic here.
 */
class AuthorFilterRepository(
    private val mFilterDataDao: AuthorFilterDao
) {

    fun getAllAuthorFilters(): Single<List<AuthorFilterDb>> {
        return mFilterDataDao.getAllAuthorFilters()
    }

    /**
     * Returns the authorName of each selected filter only, not the whole rows.
     */
    fun getActivatedAuthorNames(): Flowable<List<String>> {
        // to a stream, flattened to single filters, mapped to names, collected back into one list
        return mFilterDataDao.getActivatedAuthors()
            .toFlowable()
            .flatMapIterable { db -> db }
            .map { db -> db.authorName }
            .toList()
            .toFlowable()
    }

    fun getSelectedCount(): Flowable<Int> {
        return mFilterDataDao.getSelectedCount()
    }

    /**
     * Saves the given author filters and deletes the stored ones
     *  whose author is not among them.
     */
    fun replaceAuthorFilters(filterDataDbs: List<AuthorFilterDb>) {
        mFilterDataDao.replaceAuthorFilters(filterDataDbs)
    }

    /**
     * Room updates by primary key, so filters whose authorName is not already stored are not
     * added.
     */
    fun updateAuthorFilters(filterDataDbs: List<AuthorFilterDb>) {
        mFilterDataDao.updateAuthorFilters(filterDataDbs)
    }
}
