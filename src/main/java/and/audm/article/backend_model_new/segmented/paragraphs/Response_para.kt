/*
 * Holds the paragraph list that Moshi decodes from a response's result field.
 */
package and.audm.article.backend_model_new.segmented.paragraphs

import and.audm.article.backend_model_new.Paragraph_new
import com.squareup.moshi.Json as e_2

data class Response_para(
        @e_2(name = "result")
        val result: List<Paragraph_new>
)
