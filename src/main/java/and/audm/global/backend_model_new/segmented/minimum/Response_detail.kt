/*
 * Moshi model that wraps the top-level "result" JSON object as a Result_detail.
 */
package and.audm.global.backend_model_new.segmented.minimum

import com.squareup.moshi.Json as e_2

data class Response_detail(@field:e_2(name = "result") val result: Result_detail)
