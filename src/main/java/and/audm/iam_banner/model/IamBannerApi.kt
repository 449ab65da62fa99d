package and.audm.iam_banner.model

import and.audm.iam_banner.model.entity.IamBannerResponse
import retrofit2.http.Body as a_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2
import okhttp3.RequestBody as c0_2
import io.reactivex.Single as t_2

/**
 * Posts the banner request with the caller's JSON body and the user's session token.
 */
interface IamBannerApi {

    // session token header
    @o_2("/v6/in-app-msg/get-banner")
    fun get(@a_2 jsonBody: c0_2,
            @i_2("X-PARSE-SESSION-TOKEN") sessionToken: String
    ): t_2<IamBannerResponse>
}
