/*
 * Moshi model of a detail result holding article versions, user article versions and issues, with
 * helpers that index them by id or reorder them.
 */
package and.audm.global.backend_model_new.segmented.minimum

import and.audm.article.backend_model_new.ArticleVersion_new
import and.audm.article.backend_model_new.Issue_new
import and.audm.article.backend_model_new.UserArticleVersion_new
import com.squareup.moshi.Json as e_2

data class Result_detail(
        @field:e_2(name = "article_versions") val articleVersions: List<ArticleVersion_new>,
        @field:e_2(name = "user_article_versions") val userArticleVersion: List<UserArticleVersion_new>,
        @field:e_2(name = "issues") val issues: List<Issue_new>) {
    /**
     * Indexes versions by objectId, then walks orderedIds keeping only known ids, so ids [b, x, a]
     * with versions a and b give [b, a]; a repeated objectId keeps the last version.
     */
    fun getOrderedArticleVersions(orderedIds: List<String>): List<ArticleVersion_new> =
            articleVersions.map { it.objectId to it }.toMap().let { versionMap ->
                orderedIds.filter { versionMap.containsKey(it) }.map { versionMap[it]!! }
            }

    fun getMapIssues(): Map<String, Issue_new> = issues.map { it.objectId to it }.toMap()
    /**
     * Keyed by articleVersionId, not objectId, so it can be looked up with an ArticleVersion_new's
     * objectId.
     */
    fun getMapUserArticleVersion(): Map<String, UserArticleVersion_new> = userArticleVersion.map { it.articleVersionId to it }.toMap()
}
