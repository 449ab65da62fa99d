package searchview

/**
 * Puts a query (the starting one, or a recent search picked from the list) in the search field.
 */
interface CanUpdateSearchBar {
    fun updateSearchBar(query: String)
}
