/*
 * Top-level holder whose single result field carries a Result_small.
 */
package and.audm.backend.model_new.segmented.minimum

import e.i.b.n

data class Response_small(
        @field: n(name = "result") val result: Result_small
)
