/*
 * Wraps a discover article list and throws on construction when the list is null.
 */
package app.discover2

import and.audm.article.frontend_model.Article

data class PartialableDiscoverResponse(val articles: List<Article>?) {
    init {
        if (articles == null) {
            throw IllegalStateException("all args passed in must not be null!!")
        }
    }
}
