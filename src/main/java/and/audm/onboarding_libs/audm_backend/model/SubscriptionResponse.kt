package and.audm.onboarding_libs.audm_backend.model

import json.JsonName

/**
 * The subscription data is expected nested under a top-level "result" key.
 */
data class SubscriptionResponse(@field:JsonName(name = "result") val result: SubscriptionResult)
