/*
 * Lets a ViewModelProvider build SearchViewModel with its five dependencies: the scheduler facade,
 * the recent-search repository and the three screen callbacks it calls back into.
 */
package and.audm.search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import schedulers.SchedulersFacade
import search2.SearchRepository
import searchview.CanClear
import searchview.CanReturnSearchDetails
import searchview.CanUpdateSearchBar

class SearchViewModelFactory(
        private val mSchedulersFacade: SchedulersFacade,
        private val mCanClear: CanClear,
        private val canUpdateSearchBar: CanUpdateSearchBar,
        private val recentSearchDataSource: SearchRepository,
        private val canReturnSearchDetails: CanReturnSearchDetails
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for SearchViewModel or any of its supertypes; any other requested class
        // falls to the throw.
        return if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            SearchViewModel(mSchedulersFacade, mCanClear, canUpdateSearchBar, recentSearchDataSource,
                canReturnSearchDetails) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
