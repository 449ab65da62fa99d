package search2

import io.reactivex.Single as t_2

/**
 * SearchRepository inserts a one-element list for each saved search.
 */
abstract class SearchDao {
    abstract fun getAllRecentSearches(): t_2<List<RecentSearchDb>>

    abstract fun insertAll(recentSearches: List<RecentSearchDb>)

    abstract fun clearAll()
}
