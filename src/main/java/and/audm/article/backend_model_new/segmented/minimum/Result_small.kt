/*
 * Moshi model that pairs compact article versions with an object of full initial versions. Its
 * method merges both into one compact list.
 */
package and.audm.article.backend_model_new.segmented.minimum

import com.squareup.moshi.Json as e_2

internal data class Result_small(@field:e_2(name = "article_versions")
                           val articleVersions: List<ArticleVersion_Small>,
                           @field:e_2(name = "initial_articles")
                           val initialArticles: InitialArticles_small) {
    // The initial articles are inserted at the front of the list
    fun getArticleVersionsWithInitialAppended(): List<ArticleVersion_Small> {
        // Copying leaves the parsed articleVersions list unchanged.
        val mArticleVersions = articleVersions.toMutableList()
        val mInitialArticleVersions = initialArticles.articleVersions.map {
            // Each full version is shrunk to a compact one, with authorName feeding the author
            // field.
            ArticleVersion_Small(it.objectId, it.issueId, it.authorName, it.title, it.publicationListId)
        }
        // For example, initial [A, B] and versions [C] give [A, B, C]; duplicates are kept.
        mArticleVersions.addAll(0, mInitialArticleVersions)
        return mArticleVersions.toList()
    }
}
