package and.audm.iam_banner.model

import and.audm.iam_banner.model.entity.IamBannerResponse
import dh.a_2
import dh.i_2
import dh.o_2
import hg.c0_2
import wd.t_2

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
