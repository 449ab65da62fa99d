package and.audm.article.backend_model

import d.h.b.n

/**
 * Holds only the objectId, so a Paragraph links back by id alone.
 */
data class ArticleVersionParagraph(
        @field:n(name = "objectId") val objectId: String
)
