package and.audm.iam.model

import and.audm.iam.model.entity.IamModalResponse
import dh.a_2
import dh.i_2
import dh.o_2
import hg.c0_2
import hg.x_2
import org.json.JSONObject
import wd.f_2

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
            return c0_2.b(
                    x_2.g.b("application/json; charset=utf-8"),
                    JSONObject(map.toMap()).toString())
        }
    }

    @o_2("/v6/in-app-msg/get-modal")
    fun get(@a_2 params: c0_2,
            @i_2("X-PARSE-SESSION-TOKEN") token: String): f_2<IamModalResponse>
}
