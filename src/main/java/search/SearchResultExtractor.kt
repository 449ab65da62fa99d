package search

import android.content.Intent
import navigation.IntentKeys

/**
 * Reads the query the search screen returned; null when it returned no data.
 */
object SearchResultExtractor {
    @JvmStatic
    fun extract(data: Intent?): String? = data?.getStringExtra(IntentKeys.SEARCH_QUERY_EXTRA)
}
