/*
 * Refers to an article version by objectId alone, as nested inside Paragraph.
 */
package and.audm.article.backend_model

import com.squareup.moshi.Json as n

data class ArticleVersionParagraph(
        @field:n(name = "objectId") val objectId: String
)
