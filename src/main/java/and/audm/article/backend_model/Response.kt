package and.audm.article.backend_model

import d.h.b.n

/**
 * Wraps exactly one Result, which is non-nullable and so must always be present.
 */
data class Response(
        @field:n(name = "result") val result: Result
)
