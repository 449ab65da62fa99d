package and.audm.articledownloader.model

import and.audm.article.userdata_backend_model.UserDataResponse
import dh.a_2
import dh.i_2
import dh.k_2
import dh.o_2
import hg.c0_2
import wd.t_2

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
