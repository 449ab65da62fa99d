package and.audm.player_shared.analytics

import http.Body
import http.Header
import http.Headers
import http.Post
import network.RequestBody
import reactive.Observable
import retrofit2.Response

interface PlayerAnalyticsApi {

    /**
     * Returns Response<Void> so callers can check the status code without a body.
     */
    @Post("/v1/objects/playback-event")
    @Headers("Cache-Control: no-cache", "Content-Type: application/json")
    fun post(
        @Body params: RequestBody,
        @Header("X-PARSE-SESSION-TOKEN") sessionToken: String): Observable<Response<Void>>
}
