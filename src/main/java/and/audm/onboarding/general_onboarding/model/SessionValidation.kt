package and.audm.onboarding.general_onboarding.model

import com.squareup.moshi.Json

/**
 * The backend's answer to a session check: the account the token belongs to.
 */
data class SessionValidation(@field:Json(name = "result") val result: Result) {

    data class Result(
            @field:Json(name = "valid") val valid: Boolean,
            @field:Json(name = "user_id") val userId: String,
            @field:Json(name = "email") val email: String
    )
}
