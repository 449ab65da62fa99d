package and.audm.cloudfront

import and.audm.cloudfront.model.CloudfrontCookieResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Asks for the signed CloudFront cookie that the cdn wants for paragraph audio.
 */
interface CloudfrontCookieApi {

    @POST("/cdn/cookie")
    fun getCookie(@Body params: Params = Params.defaults(),
                  @Header("X-PARSE-SESSION-TOKEN") token: String?): Single<CloudfrontCookieResponse>

    /**
     * The request body; the platform is the only field.
     */
    data class Params(val platform: String) {
        companion object {
            @JvmStatic
            fun defaults() = Params("android")
        }
    }
}
