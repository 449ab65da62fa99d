package and.audm.queue_history.model

import io.reactivex.Single
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The user's finished articles (their user article versions), newest state from the backend.
 */
interface HistoryApi {
    @POST("/v3/history")
    fun getHistory(@Header("X-PARSE-SESSION-TOKEN") token: String): Single<HistoryResponse>
}
