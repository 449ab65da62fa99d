/*
 * Room data access for the publishers table. It counts, reads and updates rows, and it resyncs the
 * table from a fresh list. The resync deletes rows that are no longer listed and then upserts the
 * new rows, all in one transaction.
 */
package app.publisher

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class FilterDataDao {

    /**
     * Partial row for insertFilterUpdate: the publisher name selects the row and only the image is
     * written.
     */
    data class PublisherFilterUpdate(
            val publisherName: String,
            val image: String
    )

    @Query("SELECT COUNT(*) FROM publishers")
    abstract fun getPublisherCount(): Flowable<Int>

    /**
     * Example: stored {A, B} and incoming {B, C} deletes A, then upserts B and C; REPLACE
     * overwrites B's selected flag with the incoming value.
     */
    @Transaction
    open fun syncFilterData(filterDataDbs: List<PublisherFilterDb>) {
        /* remove old values first */
        val publisherNames = filterDataDbs.map { it.publisherName }
        /**
         * Blocks the calling thread inside the transaction until the current rows are read.
         */
        val oldValues = getAllPublishers().blockingGet()
        val filters = oldValues.filterNot { it.publisherName in publisherNames }
        replacePublishers(filters)
        updateFilterFlags(filterDataDbs)
    }

    @Query("SELECT * FROM publishers")
    abstract fun getAllPublishers(): Single<List<PublisherFilterDb>>

    @Query("SELECT * FROM publishers WHERE selected = 1")
    abstract fun getActivatedPublishers(): Single<List<PublisherFilterDb>>

    @Delete
    abstract fun replacePublishers(publishers: List<PublisherFilterDb>)

    @Update(entity = PublisherFilterDb::class)
    abstract fun insertFilterUpdate(publisherFilterUpdate: PublisherFilterUpdate)

    /**
     * Sets selected to 1 for the listed names and to 0 for every other row; an empty list clears
     * all rows.
     */
    @Query("UPDATE publishers SET selected = publisherName IN (:filterDataDbs)")
    abstract fun setActivePublishers(filterDataDbs: List<String>)

    @Insert(onConflict = REPLACE)
    abstract fun updateFilterFlags(publishers: List<PublisherFilterDb>)
}
