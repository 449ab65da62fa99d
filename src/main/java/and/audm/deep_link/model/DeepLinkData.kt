/*
 * Pairs a deep link's type string with an id, with two type constants.
 */
package and.audm.deep_link.model

data class DeepLinkData(val type : String, val id: String) {
    companion object {
        const val ARTICLE_TYPE = "article_type"
        const val ISSUE_TYPE = "issue_type"
    }
}
