package and.audm.iam.model

import and.audm.iam.model.entity.IamModalResponse
import retrofit2.http.Body as a_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2
import okhttp3.RequestBody as c0_2
import okhttp3.MediaType as x_2
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONObject
import io.reactivex.Flowable as f_2

interface IamApi {

    companion object {
        fun makeGetModalRequestBody(timestamp: String): c0_2 {
            val map = HashMap<String, String>()
            map["platform"] = "Android"
            // last_got is left out when no timestamp was stored, so the first request sends only
            // platform.
            if (timestamp != TimestampModalDataSource.NO_VALUE) {
                map["last_got"] = timestamp
            }
            // The map is sent as JSON text, e.g. {"platform":"Android","last_got":"..."}.
            return c0_2.create(
                    "application/json; charset=utf-8".toMediaType(),
                    JSONObject(map.toMap()).toString())
        }
    }

    @o_2("/v6/in-app-msg/get-modal")
    fun get(@a_2 params: c0_2,
            @i_2("X-PARSE-SESSION-TOKEN") token: String): f_2<IamModalResponse>
}
