/*
 * Moshi model that wraps the backend JSON object found under the "result" key.
 */
package and.audm.article.backend_model_new

import com.squareup.moshi.Json

data class Response_new(@field:Json(name = "result") val result: Result_new)
