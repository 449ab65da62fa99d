/*
 * Holds the playlist update time as the JSON object's iso string.
 */
package and.audm.article.backend_model

import com.squareup.moshi.Json as n

data class PlaylistUpdatedAt(
        @field:n(name = "iso") val iso: String
)
