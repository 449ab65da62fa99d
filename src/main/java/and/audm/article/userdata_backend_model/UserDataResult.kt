/*
 * Holds a user's data payload decoded by Moshi from snake_case JSON keys: publication lists, user
 * article versions, article versions, paragraphs, a playlist and an optional issue. getParasMap
 * turns the flat paragraph list into player paragraphs grouped per article version, and Playlist
 * carries article version ids, an override flag and an update stamp.
 */
package and.audm.article.userdata_backend_model

import and.audm.article.backend_model_new.ArticleVersion_new
import and.audm.article.backend_model_new.Issue_new
import and.audm.article.backend_model_new.Paragraph_new
import and.audm.article.backend_model_new.Publication_new
import and.audm.article.backend_model_new.UserArticleVersion_new
import and.audm.article.frontend_model.PlayerParagraph
import com.squareup.moshi.Json as e_2

data class UserDataResult(
        @e_2(name = "publication_lists")    val publicationLists: List<Publication_new>,
        @e_2(name = "user_article_versions")    val uavs: List<UserArticleVersion_new>,
        @e_2(name = "article_versions")    val avs: List<ArticleVersion_new>,
        @e_2(name = "paragraphs")    val paras: List<Paragraph_new>,
        @e_2(name = "playlist")    val playlist: Playlist,
        @e_2(name = "issue")    val issue: Issue_new?
) {

    // Groups paragraphs by article version id; player indexes are shifted by one
    fun getParasMap(): Map<String, List<PlayerParagraph>> {
        // Each list keeps the order the paragraphs have in paras; nothing is sorted here.
        val map: MutableMap<String, MutableList<PlayerParagraph>> = mutableMapOf()
        for (p in paras) {
            if (!map.containsKey(p.articleVersionId)) {
                map[p.articleVersionId] = mutableListOf()
            }
            // The non-null assertion holds because the key was ensured just above.
            map[p.articleVersionId]!!.add(
                    PlayerParagraph(
                            p.duration.toLong(),
                            p.text,
                            p.index + 1,
                            p.audioFilename
                    )
            )
        }
        // Example: ids A, B, A with indexes 0, 0, 1 give A to indexes 1, 2 and B to index 1.
        return map
    }

    data class Playlist(
            @e_2(name = "should_override_client") val shouldOverrideClient: Boolean,
            @e_2(name = "article_version_ids") val avids: List<String>,
            @e_2(name = "updated_at") val updatedAt: String
    )

}
