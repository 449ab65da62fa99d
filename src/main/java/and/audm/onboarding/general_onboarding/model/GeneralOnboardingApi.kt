package and.audm.onboarding.general_onboarding.model

import io.reactivex.Single
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Checks a saved session token against the backend; an unknown token fails with HTTP 401.
 */
interface GeneralOnboardingApi {

    @Headers("Content-Type: application/json")
    @POST("/v5/user-management/check-session")
    fun isSessionTokenValid(@Header("X-PARSE-SESSION-TOKEN") token: String): Single<SessionValidation>
}
