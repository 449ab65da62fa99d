/*
 * Holds the full ArticleVersion_new records that Result_small turns into small records and puts
 * first.
 */
package and.audm.backend.model_new.segmented.minimum

import and.audm.backend.model_new.ArticleVersion_new
import e.i.b.n

data class InitialArticles_small(
        @field:n(name = "article_versions")
        val articleVersions: List<ArticleVersion_new>
)
