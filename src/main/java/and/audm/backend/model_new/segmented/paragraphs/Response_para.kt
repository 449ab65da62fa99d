/*
 * Holds a list of Paragraph_new values read from a field named result.
 */
package and.audm.backend.model_new.segmented.paragraphs

import and.audm.backend.model_new.Paragraph_new

import e.i.b.n

data class Response_para(

        @field:n(name = "result")
        val result : List<Paragraph_new>)
