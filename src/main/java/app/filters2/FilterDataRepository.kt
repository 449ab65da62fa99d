/*
 * Pass-through over FilterDataDao for narrator filters; each method forwards one call, and only
 * the activated-names query reshapes its result.
 */
package app.filters2

import io.reactivex.Flowable
import io.reactivex.Single

public class FilterDataRepository(private val mFilterDataDao: FilterDataDao) {
    
    public final fun getActivatedNarratorNames(): Flowable<List<String>> {
        // Flattens the selected rows to names and collects them again, emitting one list, which is
        // empty when no filter is selected.
        return mFilterDataDao.getActivatedNarrator()
            .toFlowable()
            .flatMapIterable { db -> db }
            .map { db -> db.narratorName }
            .toList()
            .toFlowable()
    }
    
    public final fun getAllFilters(): Single<List<NarratorFilterDb>> {
        return mFilterDataDao.getAllNarratorFilters()
    }
    
    public final fun getFilterCount(): Flowable<Int> {
        return mFilterDataDao.getFilterCount()
    }
    
    public final fun saveFilters(filterDataDbs: List<NarratorFilterDb>) {
        mFilterDataDao.upsertFilters(filterDataDbs)
    }
    
    public final fun updateFilters(filterDataDbs: List<NarratorFilterDb>) {
        mFilterDataDao.updateFilters(filterDataDbs)
    }
}
