/*
 * Identifies an issue by objectId and title, both read from JSON.
 */
package and.audm.article.backend_model

import com.squareup.moshi.Json as n

data class Issue(
        @field:n(name = "objectId") val objectId: String,
        @field:n(name = "title") val title: String
)
