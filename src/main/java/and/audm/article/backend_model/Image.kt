/*
 * Holds only an image url, read from the JSON key url.
 */
package and.audm.article.backend_model

import com.squareup.moshi.Json as n

data class Image(
        @field:n(name = "url") val url: String
)
