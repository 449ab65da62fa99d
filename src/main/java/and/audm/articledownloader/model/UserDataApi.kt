/*
 * Declares a Retrofit POST that sends a caller-built body plus a session token header and emits
 * the parsed UserDataResponse as an RxJava Single.
 */
package and.audm.articledownloader.model

import and.audm.article.userdata_backend_model.UserDataResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import okhttp3.RequestBody
import io.reactivex.Single

/**
 * Api for user data
 */
interface UserDataApi {

    /**
     * These fixed headers turn off caching and mark the body as JSON.
     */
    @Headers(
            "Cache-Control: no-cache",
            "Content-Type: application/json"
    )
    @POST("/v3/userData")
    fun getUserData(
            @Body params: RequestBody,
            @Header("X-PARSE-SESSION-TOKEN") sessionToken: String
    ): Single<UserDataResponse>
}
