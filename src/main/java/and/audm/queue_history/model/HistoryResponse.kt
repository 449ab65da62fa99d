/*
 * Moshi model that exposes the history payload's "result" object.
 */
package and.audm.queue_history.model

import com.squareup.moshi.Json as e_2

data class HistoryResponse(
    @field:e_2(name = "result")
    val historyResult: HistoryResult
)
