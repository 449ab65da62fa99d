package searchview

/**
 * Empties the search field.
 */
interface CanClear {
    fun clearSearchText()
}
