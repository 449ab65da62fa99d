/*
 * Reduced article version carrying only ids, author and title; issueId is the only field that may
 * be null, and Result_small collects these records.
 */
package and.audm.backend.model_new.segmented.minimum

import e.i.b.n

data class ArticleVersion_Small(
        @field:n(name = "object_id")
        val objectId: String,

        @field:n(name = "issue_id")
        val issueId: String?,

        @field:n(name = "author")
        val author: String,

        @field:n(name = "title")
        val title: String,

        @field:n(name = "publication_list_id")
        val publicationListId: String
) {
        companion object {
                /**
                 * Lets Java callers use getIds as a static method; it returns objectId values in
                 * input order, and an empty list for empty input.
                 */
                @JvmStatic
                fun getIds(avs_smalls: List<ArticleVersion_Small>) = avs_smalls.map { it.objectId }
        }
}
