package app.filter

import and.audm.filters.external_model.FilterData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cache.session.FilterStore
import app.filter.repo.FilterRepository
import app.filters.FilterType
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import schedulers.SchedulersFacade

/**
 * The filter screen's state: the working selection lives in the FilterStore; each change of it
 * publishes the changed row (or FilterStore.NO_SELECTION for all rows) and the header summary.
 * Apply saves the selection for its type and closes the screen through the FilterContext.
 */
class FilterViewModel(
    private val filterRepository: FilterRepository,
    private val schedulersFacade: SchedulersFacade,
    private val filterContext: FilterContext
) : ViewModel() {
    val selectedChange = MutableLiveData<FilterSelectedChangeData>()
    val changedPosition = MutableLiveData<Int>()

    private val disposables = CompositeDisposable()
    private var filterStore: FilterStore? = null

    fun loadFilters(filterStore: FilterStore, filters: List<FilterData>) {
        this.filterStore = filterStore
        disposables.clear()
        disposables.add(filterStore.getChangeSignal().subscribe { position ->
            changedPosition.value = position
            selectedChange.value = filterStore.getFilterSummary()
        })
        filterStore.setFilters(filters)
    }

    fun onFilterClicked(position: Int) {
        filterStore?.toggleFilter(position)
    }

    fun onClearAllClicked() {
        filterStore?.resetFilters()
    }

    fun onApplyClicked(filtersList: List<FilterData>, type: FilterType) {
        disposables.add(Completable.fromAction { filterRepository.saveFilters(filtersList, type) }
            .subscribeOn(schedulersFacade.io())
            .observeOn(schedulersFacade.ui())
            .subscribe { filterContext.finishWithResult() })
    }

    override fun onCleared() {
        disposables.clear()
    }
}
