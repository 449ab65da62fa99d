/*
 * Top-level holder whose only field carries the Result_AV payload.
 */
package and.audm.backend.model_new.associatedDataForAV

import e.i.b.n

data class Response_AV(
        @field:n(name = "result")
        val result: Result_AV
)
