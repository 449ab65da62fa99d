/*
 * Declares a Retrofit endpoint that posts a playback event as a JSON body, sent with a session
 * token header.
 */
package and.audm.player.analytics

import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface PlayerAnalyticsApi {

    @Headers(
            "Cache-Control: no-cache",
            "Content-Type: application/json")
    /**
     * Emits only the raw Response with no body, so callers read its status.
     */
    @POST("/v1/objects/playback-event")
    fun post(@Body body: RequestBody?, @Header("X-PARSE-SESSION-TOKEN") sessionToken: String): Flowable<Response<Void>>
}
