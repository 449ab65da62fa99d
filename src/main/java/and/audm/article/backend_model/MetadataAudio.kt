package and.audm.article.backend_model

import d.h.b.n

/**
 * Same fields as Audio; ArticleVersion always requires this.
 */
data class MetadataAudio(
        @field:n(name = "name") val name: String,
        @field:n(name = "url") val url: String
)
