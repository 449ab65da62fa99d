package search

import and.audm.search.view.SearchActivity
import dagger.Module
import dagger.Provides
import searchview.CanClear
import searchview.CanReturnSearchDetails
import searchview.CanUpdateSearchBar

/**
 * Binds the search screen as the view model's CanClear, CanUpdateSearchBar and
 * CanReturnSearchDetails.
 */
@Module
class SearchModule {

    @Provides
    fun clearable(activity: SearchActivity): CanClear = activity

    @Provides
    fun searchBar(activity: SearchActivity): CanUpdateSearchBar = activity

    @Provides
    fun returnDetails(activity: SearchActivity): CanReturnSearchDetails = activity
}
