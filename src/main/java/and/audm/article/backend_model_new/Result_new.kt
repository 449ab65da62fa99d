/*
 * Moshi model of the backend result payload. Its paragraphs arrive as one flat list, and
 * getParasMap regroups them into per-article-version lists of PlayerParagraph.
 */
package and.audm.article.backend_model_new

import and.audm.article.frontend_model.PlayerParagraph
import com.squareup.moshi.Json

data class Result_new(
        @field:Json(name = "publication_lists") val publicationLists: List<Publication_new>,
        @field:Json(name = "paragraphs") val paragraphs: List<Paragraph_new>,
        @field:Json(name = "article_versions") val articleVersions: List<ArticleVersion_new>?,
        @field:Json(name = "user_article_versions") val userArticleVersions: List<UserArticleVersion_new>,
        @field:Json(name = "issue") val issue: Issue_new?) {

    /**
     * Groups paragraphs by articleVersionId and keeps input order within each group; an empty
     * paragraphs list yields an empty map.
     */
    fun getParasMap(): Map<String, List<PlayerParagraph>> {
        val parasMap = mutableMapOf<String, MutableList<PlayerParagraph>>()

        paragraphs.forEach {
            val paragraphList =
                    parasMap.getOrPut(it.articleVersionId, { mutableListOf() })
            // The paragraph number becomes one-based, so a paragraph with index 0 becomes
            // PlayerParagraph number 1.
            paragraphList.add(PlayerParagraph(it.duration.toLong(), it.text, it.index + 1, it.audioFilename))
        }

        return parasMap
    }


}
