/*
 * Room access object for author_filter_table. Reads come back as RxJava Single or Flowable, while
 * the writes are plain calls. replaceAuthorFilters builds on these: it reads, deletes and then
 * inserts, so the stored set ends up equal to the list it is given.
 */
package app.authorfilter.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class AuthorFilterDao {

    @Query("select * from author_filter_table")
    abstract fun getAllAuthorFilters(): Single<List<AuthorFilterDb>>

    /**
     * With REPLACE, a row whose authorName already exists is overwritten, so its isSelected takes
     * the new value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAuthorFilters(filterDataDbs: List<AuthorFilterDb>)

    @Delete
    abstract fun deleteAuthorFilters(filterDataDbs: List<AuthorFilterDb>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateAuthorFilters(filterDataDbs: List<AuthorFilterDb>)

    open fun replaceAuthorFilters(filterDataDbs: List<AuthorFilterDb>) {
        val newFilterNames = filterDataDbs.map { it.authorName }
        // The read blocks the calling thread. Example: stored A,B with new list B,C deletes A, and
        // the insert then writes B (replaced) and C.
        deleteAuthorFilters(
            // blocking read of all stored filters
            getAllAuthorFilters()
                .blockingGet()
                .filter { filterDb -> !newFilterNames.contains(filterDb.authorName) })
        insertAuthorFilters(filterDataDbs)
    }

    @Query("select * from author_filter_table where isSelected = 1")
    abstract fun getActivatedAuthors(): Single<List<AuthorFilterDb>>

    /**
     * The Flowable emits again whenever Room sees the table change.
     */
    @Query("select count(*) from author_filter_table where isSelected = 1")
    abstract fun getSelectedCount(): Flowable<Int>
}
