/*
 * Holds an audio name and url, which ArticleVersion carries as metadataAudio.
 */
package and.audm.article.backend_model

import com.squareup.moshi.Json as n

data class MetadataAudio(
        @field:n(name = "name") val name: String,
        @field:n(name = "url") val url: String
)
