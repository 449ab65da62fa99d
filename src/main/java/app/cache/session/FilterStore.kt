/*
 * Keeps the filter list as first supplied and a mutable working copy that toggles and resets edit.
 * setFilters must run before any other method, because both lists are lateinit and reading them
 * earlier throws. Every change emits on a BehaviorProcessor: the toggled index, or NO_SELECTION
 * (-1) after a whole-list set or reset. New subscribers get the latest emission at once.
 * getFilterSummary compares the working copy with the original to report whether the selection
 * changed.
 */
package app.cache.session

import and.audm.filters.external_model.FilterData
import app.filter.FilterSelectedChangeData
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.Flowable

class FilterStore {

    private lateinit var originalFilters: List<FilterData>
    private lateinit var currentFilters: MutableList<FilterData>

    private val changeSignal: BehaviorProcessor<Int> = BehaviorProcessor.create()

    fun toggleFilter(index: Int) {
        // copy flips only isActive; an index outside 0 until getFilterCount() throws.
        currentFilters[index] = currentFilters[index].copy(isActive = !currentFilters[index].isActive)
        changeSignal.onNext(index)
    }

    fun resetFilters() {
        FilterData.convertListToEmpty(currentFilters).forEachIndexed { index, filterData ->
            currentFilters[index] = filterData
        }

        changeSignal.onNext(NO_SELECTION)
    }

    fun getFilter(pos: Int): FilterData {
        return currentFilters[pos]
    }

    fun getFilters(): List<FilterData> {
        // Returns a copy, so later toggles do not show up in lists that callers already hold.
        return currentFilters.toList()
    }

    fun getFilterSummary(): FilterSelectedChangeData {
        val numFiltersActive = currentFilters.filter { it.isActive }.size

        val hasActiveFilters = numFiltersActive != 0
        // List equality compares element by element, so toggling the same filter twice counts as
        // no change.
        val hasChangedSelection = currentFilters != originalFilters

        return FilterSelectedChangeData(hasActiveFilters, numFiltersActive, hasActiveFilters, hasChangedSelection)
    }

    fun getChangeSignal(): Flowable<Int> {
        return changeSignal
    }

    fun setFilters(filters: List<FilterData>) {
        this.originalFilters = filters
        this.currentFilters = filters.toMutableList()

        changeSignal.onNext(NO_SELECTION)
    }

    fun getFilterCount() = currentFilters.size

    companion object {
        val NO_SELECTION = -1
    }
}
