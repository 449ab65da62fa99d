/*
 * Pairs an audio url with its name, both read from JSON.
 */
package and.audm.article.backend_model

import com.squareup.moshi.Json as n

data class Audio(
        @field:n(name = "url") val url: String,
        @field:n(name = "name") val name: String
)
