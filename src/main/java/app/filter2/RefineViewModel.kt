package app.filter2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.filter.repo.FilterRepository
import app.filters.FilterDataLoader
import app.filters.FilterType
import app.filters.FilterViewCallback
import io.reactivex.disposables.CompositeDisposable
import schedulers.SchedulersFacade

/** The factory beside it names the refine screen's view model by this name. */
typealias FilterViewModel = RefineViewModel

/**
 * The refine screen's state: the narrator and author selection counts from the filter database,
 * and opening one type's filter screen once its options are loaded.
 */
class RefineViewModel(
    private val canDisplayFilterView: FilterViewCallback,
    private val filterDataLoader: FilterDataLoader,
    private val filterRepository: FilterRepository,
    private val schedulersFacade: SchedulersFacade
) : ViewModel() {
    @JvmField val refineData = MutableLiveData<RefineData>()

    private val disposables = CompositeDisposable()

    fun load() {
        disposables.clear()
        disposables.add(filterRepository.fetchCounts()
            .subscribeOn(schedulersFacade.io())
            .observeOn(schedulersFacade.ui())
            .subscribe { counts ->
                val narrators = counts[FilterType.NARRATOR] ?: 0
                val authors = counts[FilterType.AUTHOR] ?: 0
                refineData.value = RefineData(narrators, narrators > 0, authors, authors > 0)
            })
    }

    fun openFilter(type: FilterType) {
        filterDataLoader.load(type, canDisplayFilterView)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
