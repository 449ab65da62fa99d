package navigation

/**
 * Intent extra names shared between screens.
 */
object IntentKeys {
    /** The search query: the starting query the search screen opens with, and the one it returns. */
    const val SEARCH_QUERY_EXTRA = "search_query_extra"
}
