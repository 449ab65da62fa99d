package app.filters

import and.audm.filters.external_model.FilterDataCollection
import app.filter.repo.FilterRepository
import schedulers.SchedulersFacade
import io.reactivex.disposables.CompositeDisposable

class FilterDataLoader(private val mSchedulersFacade: SchedulersFacade,
                       private val mFilterDataSource: FilterRepository) {
    private val disposables = CompositeDisposable()

    /**
     * Clearing first disposes any earlier load, so only the latest request reaches its callback.
     */
    fun load(filterType: FilterType, canDisplayFilterView: FilterViewCallback) {
        disposables.clear()
        // Fetching and mapping run on the io scheduler; the callback runs on the ui scheduler.
        disposables.add(mFilterDataSource.fetchFilters(filterType)
            .map { collectionOf(it) }
            .subscribeOn(mSchedulersFacade.io())
            .observeOn(mSchedulersFacade.ui())
            .subscribe { filters -> notifyFilterView(canDisplayFilterView, filterType, filters) })
    }

    companion object {
        @JvmStatic fun notifyFilterView(canDisplayFilterView: FilterViewCallback,
                                     filterType: FilterType,
                                     filterDataCollection: FilterDataCollection) {
            canDisplayFilterView.onFilterCollectionReady(filterType, filterDataCollection)
        }

        @JvmStatic fun collectionOf(dbs: List<and.audm.filters.external_model.FilterData>): FilterDataCollection {
            return FilterDataCollection(dbs)
        }
    }
}
