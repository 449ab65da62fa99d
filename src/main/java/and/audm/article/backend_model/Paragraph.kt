/*
 * Describes one paragraph with its text, index, duration and Audio, and links it to an article
 * version by that version's objectId.
 */
package and.audm.article.backend_model

import com.squareup.moshi.Json as n

data class Paragraph(
        @field:n(name = "articleVersion") val articleVersion: ArticleVersionParagraph,
        @field:n(name = "audio") val audio: Audio,
        @field:n(name = "duration") val duration: Long,
        @field:n(name = "index") val index: Int,
        @field:n(name = "text") val text: String
)
