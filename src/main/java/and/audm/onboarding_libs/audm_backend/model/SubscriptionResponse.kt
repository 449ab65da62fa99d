/*
 * Moshi model whose only field is filled from the JSON property named result.
 */
package and.audm.onboarding_libs.audm_backend.model

import com.squareup.moshi.Json as JsonName

data class SubscriptionResponse(@field:JsonName(name = "result") val result: SubscriptionResult)
