/*
 * Moshi model that reads one result object into four parts: a list of paragraphs, one article
 * version, one user article version and a publication entry. Each part is bound to its snake_case
 * JSON key.
 */
package and.audm.article.backend_model_new.associatedDataForAV

import and.audm.article.backend_model_new.ArticleVersion_new
import and.audm.article.backend_model_new.Paragraph_new
import and.audm.article.backend_model_new.Publication_new
import and.audm.article.backend_model_new.UserArticleVersion_new
import com.squareup.moshi.Json as e_2

internal data class Result_AV(@field:e_2(name = "paragraphs")
                              val paragraphs: List<Paragraph_new>,
                              @field:e_2(name = "article_version")
                              val articleVersion: ArticleVersion_new,
                              @field:e_2(name = "user_article_version")
                              val userArticleVersion: UserArticleVersion_new,
                              @field:e_2(name = "publication_list")
                              val publicationList: Publication_new)
