/*
 * Bundles articles, queued article strings, a validity flag and the queue update time.
 */
package and.audm.global.article_model.model

import and.audm.article.frontend_model.Article

data class AudmData(val articles: List<Article>, val queueArticles: List<String>,
                    val isValid: Boolean, val queueLastUpdatedAt: String) {
    companion object {
        /**
         * EMPTY is flagged invalid and holds no articles.
         */
        @JvmField
        val EMPTY = AudmData(listOf(), listOf(), false, "")
    }
}
