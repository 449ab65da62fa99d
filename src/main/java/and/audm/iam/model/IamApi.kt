/*
 * Retrofit API for fetching an in-app modal message: the companion builds the JSON POST body, and
 * get sends it with a session token header and emits IamModalResponse.
 */
package and.audm.iam.model

import and.audm.iam.model.entity.IamModalResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import okhttp3.RequestBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONObject
import io.reactivex.Flowable

interface IamApi {

    companion object {
        fun makeGetModalRequestBody(timestamp: String): RequestBody {
            val map = HashMap<String, String>()
            map["platform"] = "Android"
            // The "none" sentinel means no earlier timestamp, so last_got is omitted and the body
            // is just {"platform":"Android"}.
            if (timestamp != TimestampModalDataSource.NO_VALUE) {
                map["last_got"] = timestamp
            }
            return RequestBody.create(
                    "application/json; charset=utf-8".toMediaType(),
                    JSONObject(map.toMap()).toString())
        }
    }

    @POST("/v6/in-app-msg/get-modal")
    fun get(@Body params: RequestBody,
            @Header("X-PARSE-SESSION-TOKEN") token: String): Flowable<IamModalResponse>
}
