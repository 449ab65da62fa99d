/*
 * Moshi model that holds the user article versions; HistoryFetcher reads only their ids.
 */
package and.audm.queue_history.model

import and.audm.article.backend_model_new.UserArticleVersion_new
import com.squareup.moshi.Json as e_2

data class HistoryResult(
    @field:e_2(name = "user_article_versions")
    val uavs: List<UserArticleVersion_new>
)
