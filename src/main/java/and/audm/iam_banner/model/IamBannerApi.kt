/*
 * Declares the Retrofit endpoint that POSTs a JSON body with the user's session token and emits
 * the banner response as an RxJava Single.
 */
package and.audm.iam_banner.model

import and.audm.iam_banner.model.entity.IamBannerResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import okhttp3.RequestBody
import io.reactivex.Single

interface IamBannerApi {

    // session token header
    @POST("/v6/in-app-msg/get-banner")
    fun get(@Body jsonBody: RequestBody,
            @Header("X-PARSE-SESSION-TOKEN") sessionToken: String
    ): Single<IamBannerResponse>
}
