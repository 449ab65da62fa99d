/*
 * Moshi model whose single "result" JSON field holds a Result_AV.
 */
package and.audm.article.backend_model_new.associatedDataForAV

import com.squareup.moshi.Json as e_2

internal data class Response_AV(@field:e_2(name = "result")
                                val result: Result_AV)
