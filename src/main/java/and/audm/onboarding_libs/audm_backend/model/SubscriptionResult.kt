/*
 * Moshi model for the expiry value, typed nullable so a JSON null expiry is accepted.
 */
package and.audm.onboarding_libs.audm_backend.model

import com.squareup.moshi.Json as JsonName

data class SubscriptionResult(
    @field:JsonName(name = "expiry") val expiry: String?
)
