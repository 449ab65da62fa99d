/*
 * Moshi model holding one string read from the JSON "iso" key.
 */
package and.audm.onboarding_libs.audm_backend.model

import com.squareup.moshi.Json

data class Expiry(@field:Json(name = "iso") val iso: String)
