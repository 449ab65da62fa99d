/*
 * Immutable value pairing an index with a time, compared by value equality.
 */
package and.audm.article.frontend_model

data class ListeningProgress(
        val index: Int,
        val time: Double
)
