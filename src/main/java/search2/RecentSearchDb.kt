/*
 * One stored search: the query text and the timestamp SearchRepository sorts on.
 */
package search2

data class RecentSearchDb(
    val searchQuery: String,
    val timestamp: Long
)
