/*
 * Supplies FilterViewModel instances to the lifecycle ViewModelProvider, passing along the four
 * collaborators captured at construction.
 */
package app.filter2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.filter.repo.FilterRepository
import app.filters.FilterDataLoader
import app.filters.FilterViewCallback
import schedulers.SchedulersFacade

class FilterViewModelFactory(
  private val mCanDisplayFilterView: FilterViewCallback,
  private val mExternalClickHandler: FilterDataLoader,
  private val mFilterDataSource: FilterRepository,
  private val mSchedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // isAssignableFrom accepts FilterViewModel or any supertype of it, because the built instance
    // is then cast to T.
    if (modelClass.isAssignableFrom(FilterViewModel::class.java)) {
      @Suppress("UNCHECKED_CAST")
      return FilterViewModel(
        mCanDisplayFilterView,
        mExternalClickHandler,
        mFilterDataSource,
        mSchedulersFacade
      ) as T
    }
    // Any other requested class fails here rather than returning null.
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
