/*
 * Moshi model holding the full ArticleVersion_new records listed under the "article_versions" JSON
 * key.
 */
package and.audm.article.backend_model_new.segmented.minimum

import and.audm.article.backend_model_new.ArticleVersion_new
import com.squareup.moshi.Json as e_2

internal data class InitialArticles_small(@field:e_2(name = "article_versions")
                                          val articleVersions: List<ArticleVersion_new>)
