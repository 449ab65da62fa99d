/*
 * Groups everything tied to one article version: its paragraphs, the article version record, the
 * user's record for that version and one Publication_new. Response_AV carries exactly one of these
 * as its result, and each field is non-null.
 */
package and.audm.backend.model_new.associatedDataForAV

import and.audm.backend.model_new.ArticleVersion_new
import and.audm.backend.model_new.Paragraph_new
import and.audm.backend.model_new.Publication_new
import and.audm.backend.model_new.UserArticleVersion_new
import e.i.b.n

data class Result_AV(
        @field: n(name = "paragraphs")
        val paragraphs: List<Paragraph_new>,

        @field: n(name = "article_version")
        val articleVersion: ArticleVersion_new,

        @field: n(name = "user_article_version")
        val userArticleVersion: UserArticleVersion_new,

        @field: n(name = "publication_list")
        val publicationList: Publication_new
)
