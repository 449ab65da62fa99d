/*
 * Groups lists of publications, paragraphs, article versions and user article versions with an
 * optional issue.
 */
package and.audm.backend.model_new

import e.i.b.n

/**
 * Readers must handle a null articleVersions or issue, while the other three lists are non-null.
 */
data class Result_new(
        @field:n(name = "publication_lists")
        val publicationLists: List<Publication_new>,
        @field:n(name = "paragraphs")
        val paragraphs: List<Paragraph_new>,
        @field:n(name = "article_versions")
        val articleVersions: List<ArticleVersion_new>?,
        @field:n(name = "user_article_versions")
        val userArticleVersions: List<UserArticleVersion_new>,
        @field:n(name = "issue")
        val issue: Issue_new? // This thing can be null
        )
