/*
 * Storage access for recent searches: read all as a Single, insert a batch, or delete all.
 */
package search2

import io.reactivex.Single

abstract class SearchDao {
    abstract fun getAllRecentSearches(): Single<List<RecentSearchDb>>

    abstract fun insertAll(recentSearches: List<RecentSearchDb>)

    abstract fun clearAll()
}
