/*
 * Moshi model wrapping the SubscriptionResult list under the JSON "results" key.
 */
package and.audm.onboarding_libs.audm_backend.model

import com.squareup.moshi.Json

data class SubscriptionResults(
        @field:Json(name = "results") val results: List<SubscriptionResult>)
