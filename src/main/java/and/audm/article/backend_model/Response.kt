/*
 * Top-level reply whose single result key carries the whole Result payload.
 */
package and.audm.article.backend_model

import com.squareup.moshi.Json as n

data class Response(
        @field:n(name = "result") val result: Result
)
