package and.audm.onboarding.c_createaccount.model

import com.squareup.moshi.Json

/**
 * The backend's answer to a new account: its first session's token and the account's id.
 */
data class CreateAccountResponse(@field:Json(name = "result") val result: Result) {

    data class Result(
            @field:Json(name = "session_token") val sessionToken: String,
            @field:Json(name = "user_id") val userId: String,
            @field:Json(name = "email") val email: String
    )
}
