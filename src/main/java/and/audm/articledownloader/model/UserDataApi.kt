package and.audm.articledownloader.model

import and.audm.article.userdata_backend_model.UserDataResponse
import retrofit2.http.Body as a_2
import retrofit2.http.Header as i_2
import retrofit2.http.Headers as k_2
import retrofit2.http.POST as o_2
import okhttp3.RequestBody as c0_2
import io.reactivex.Single as t_2

/**
 * Api for user data
 */
interface UserDataApi {

    /**
     * The no-cache header asks that no stored copy of this user data be returned.
     */
    @k_2(
            "Cache-Control: no-cache",
            "Content-Type: application/json"
    )
    @o_2("/v3/userData")
    fun getUserData(
            @a_2 params: c0_2,
            @i_2("X-PARSE-SESSION-TOKEN") sessionToken: String
    ): t_2<UserDataResponse>
}
