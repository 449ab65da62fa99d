package app.authorfilter.data

import io.reactivex.Flowable as f_2
import io.reactivex.Single as t_2

/**
 * Every call goes straight to the DAO, with no caching or extra logic here.
 */
class AuthorFilterRepository(
    private val mFilterDataDao: AuthorFilterDao
) {

    fun getAllAuthorFilters(): t_2<List<AuthorFilterDb>> {
        return mFilterDataDao.getAllAuthorFilters()
    }

    /**
     * Returns the authorName of each selected filter only, not the whole rows.
     */
    fun getActivatedAuthorNames(): f_2<List<String>> {
        // to a stream, flattened to single filters, mapped to names, collected back into one list
        return mFilterDataDao.getActivatedAuthors()
            .toFlowable()
            .flatMapIterable { db -> db }
            .map { db -> db.authorName }
            .toList()
            .toFlowable()
    }

    fun getSelectedCount(): f_2<Int> {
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
