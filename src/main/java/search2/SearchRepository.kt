/*
 * Wraps SearchDao. Saving inserts one timestamped query, clearing deletes every row, and reading
 * returns only the query strings.
 */
package search2

import io.reactivex.Single

class SearchRepository(private val dataDao: SearchDao) {
    // Newest searches first.
    fun getRecentSearches(): Single<List<String>> {
        // Rows are flattened so they can be sorted one by one, then mapped to queries and
        // collected back into a list. For example, timestamps 5, 9, 7 come out as 9, 7, 5.
        return dataDao.getAllRecentSearches()
            .toFlowable()
            .flatMapIterable { db -> db }
            .sorted { a, b -> if (a.timestamp > b.timestamp) -1 else if (a.timestamp < b.timestamp) 1 else 0 }
            .map { db -> db.searchQuery }
            .toList()
    }

    fun saveSearch(searchQuery: String, timestamp: Long) {
        dataDao.insertAll(listOf(RecentSearchDb(searchQuery, timestamp)))
    }

    fun clearHistory() {
        dataDao.clearAll()
    }
}
