package searchview

/**
 * Hands the chosen query back to the screen that opened the search.
 */
interface CanReturnSearchDetails {
    fun returnSearchDetails(query: String)
}
