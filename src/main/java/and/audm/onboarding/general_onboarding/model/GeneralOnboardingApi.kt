package and.audm.onboarding.general_onboarding.model

import and.audm.onboarding.c_createaccount.model.CreateAccountResponse
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Checks a saved session token against the backend; an unknown token fails with HTTP 401.
 * Logs in and creates accounts with an email and password; each answers with a new session.
 */
interface GeneralOnboardingApi {

    @Headers("Content-Type: application/json")
    @POST("/v5/user-management/check-session")
    fun isSessionTokenValid(@Header("X-PARSE-SESSION-TOKEN") token: String): Single<SessionValidation>

    /** A wrong email or password fails with HTTP 401. */
    @POST("/v5/user-management/login")
    fun login(@Body body: RequestBody): Single<LoginResponse>

    /** An email already taken fails with HTTP 409. */
    @POST("/v5/user-management/create-account")
    fun createAccount(@Body body: RequestBody): Single<CreateAccountResponse>
}
