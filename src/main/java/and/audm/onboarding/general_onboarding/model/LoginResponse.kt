package and.audm.onboarding.general_onboarding.model

import com.squareup.moshi.Json

/**
 * The backend's answer to a log in: the new session's token and the account it belongs to.
 */
data class LoginResponse(@field:Json(name = "result") val result: Result) {

    data class Result(
            @field:Json(name = "session_token") val sessionToken: String,
            @field:Json(name = "user_id") val userId: String,
            @field:Json(name = "email") val email: String
    )
}
