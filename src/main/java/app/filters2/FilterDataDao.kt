/*
 * Room data access for the filters table of narrator filters, keyed by narrator name;
 * upsertFilters combines the generated queries so the table mirrors a given list.
 */
package app.filters2

import io.reactivex.Flowable
import io.reactivex.Single

@androidx.room.Dao()
public abstract class FilterDataDao {
    
    @androidx.room.Query(value = "SELECT * FROM filters")
    public abstract fun getAllNarratorFilters(): Single<List<NarratorFilterDb>>
    
    /**
     * onConflict 1 is Room's REPLACE strategy, so inserting a name already stored overwrites its
     * row.
     */
    @androidx.room.Insert(onConflict = 1)
    public abstract fun insertFilters(narratorNames: List<NarratorFilterDb>)
    
    @androidx.room.Update
    public abstract fun updateFilters(narratorFilterDbs: List<NarratorFilterDb>)
    
    @androidx.room.Delete
    public abstract fun deleteFilters(narratorNamesToDelete: List<NarratorFilterDb>)
    
    @androidx.room.Query(value = "SELECT COUNT(*) FROM filters")
    public abstract fun getFilterCount(): Flowable<Int>
    
    /**
     * Removes stored filters whose names are not in [filterDataDbs], then inserts [filterDataDbs].
     */
    public open fun upsertFilters(filterDataDbs: List<NarratorFilterDb>) {
        val names = filterDataDbs.map { it.narratorName }
        // Blocks the calling thread until the read finishes.
        val toDelete = getAllNarratorFilters().blockingGet().filter { !names.contains(it.narratorName) }
        // Example: stored A and B, given B and C: A is deleted, then B is replaced and C inserted.
        deleteFilters(toDelete)
        insertFilters(filterDataDbs)
    }
    
    @androidx.room.Query(value = "SELECT * FROM filters WHERE filters.isSelected = 1")
    public abstract fun getActivatedNarrator(): Single<List<NarratorFilterDb>>
}
