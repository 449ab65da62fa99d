/*
 * Builds the filter view model for the lifecycle library, giving it the repository, schedulers and
 * filter context the factory holds.
 */
package app.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.filter.repo.FilterRepository
import schedulers.SchedulersFacade

class FilterViewModelFactory(
  private val mFilterDataSource: FilterRepository,
  private val mSchedulersFacade: SchedulersFacade,
  private val mCanExitFilterView: FilterContext
) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Passes when the requested class is FilterViewModel or one of its supertypes; any other
    // request throws.
    if (!modelClass.isAssignableFrom(FilterViewModel::class.java)) {
      throw IllegalArgumentException("Unknown ViewModel class")
    }
    return FilterViewModel(mFilterDataSource, mSchedulersFacade, mCanExitFilterView) as T
  }
}
