/*
 * Wraps a publication date given as the JSON iso string.
 */
package and.audm.article.backend_model

import com.squareup.moshi.Json as n

data class PubDate(
        @field:n(name = "iso") val iso: String
)
