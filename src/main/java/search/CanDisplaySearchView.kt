package search

/**
 * Opens the search view with a starting query.
 */
interface CanDisplaySearchView {
    fun show(query: String)
}
