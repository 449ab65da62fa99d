/*
 * Wraps a single non-null Result_new under the n name "result".
 */
package and.audm.backend.model_new

import e.i.b.n

data class Response_new(
        @field:n(name = "result")
        val result: Result_new
        )
