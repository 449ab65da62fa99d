/*
 * Moshi model whose one "result" field carries a Result_small payload.
 */
package and.audm.article.backend_model_new.segmented.minimum

import com.squareup.moshi.Json as e_2

internal data class Response_small(@field:e_2(name = "result")
                                   val result: Result_small)
