package and.audm.onboarding.b1_pwreset.model

import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Asks the backend to email a password reset link; an email with no account fails with HTTP 404.
 */
interface PwResetApi {

    @POST("/v5/user-management/reset-password")
    fun resetPw(@Body body: RequestBody): Single<ResponseBody>
}
