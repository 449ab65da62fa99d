/*
 * Declares a Retrofit POST that sends an already-serialized playback event body with a session
 * token, emitting only the raw Response so callers judge success by its status.
 */
package and.audm.player_shared.analytics

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST as Post
import okhttp3.RequestBody
import io.reactivex.Observable
import retrofit2.Response

interface PlayerAnalyticsApi {

    @Post("/v1/objects/playback-event")
    @Headers("Cache-Control: no-cache", "Content-Type: application/json")
    fun post(
        @Body params: RequestBody,
        @Header("X-PARSE-SESSION-TOKEN") sessionToken: String): Observable<Response<Void>>
}
