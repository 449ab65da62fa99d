/*
 * Moshi model for a compact article version record, built from five JSON keys. A companion helper
 * pulls the object ids out of a list of these records.
 */
package and.audm.article.backend_model_new.segmented.minimum

import com.squareup.moshi.Json as e_2

internal data class ArticleVersion_Small(@field:e_2(name = "object_id")
                                         val objectId: String,
                                         @field:e_2(name = "issue_id")
                                         val issueId: String?,
                                         @field:e_2(name = "author")
                                         val author: String,
                                         @field:e_2(name = "title")
                                         val title: String,
                                         @field:e_2(name = "publication_list_id")
                                         val publicationListId: String) {
    companion object {
        @JvmStatic
        fun getIds(avs_smalls: List<ArticleVersion_Small>): List<String> {
            // Output keeps the input order and any duplicate ids; an empty input gives an empty
            // list.
            return avs_smalls.map { it.objectId };
        }
    }
}
