/*
 * Declares the Retrofit call that POSTs a JSON feedback body, sends the session token as a header
 * and emits the raw response body once.
 */
package and.audm.request_rating.model.network

import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface ReportRatingsApi {

    @Headers("Cache-Control: no-cache", "Content-Type: application/json")
    @POST("/v4/feedback/send")
    fun postRating(
            @Body params: RequestBody,
            @Header("X-PARSE-SESSION-TOKEN") token: String
    ): Single<ResponseBody>
}
