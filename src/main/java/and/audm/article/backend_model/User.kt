/*
 * Records a user's place in one ArticleVersion: the paragraph index, the time within that
 * paragraph or metadata, and whether play started or completed.
 */
package and.audm.article.backend_model

import com.squareup.moshi.Json as n

data class User(
        @field:n(name = "currentTimeInCurrentParagraphOrMetadata") val currentTimeInCurrentParagraphOrMetadata: Double,
        @field:n(name = "objectId") val objectId: String,
        @field:n(name = "everPlayed") val everPlayed: Boolean,
        @field:n(name = "playCompleted") val playCompleted: Boolean,
        @field:n(name = "indexOfCurrentParagraph") val indexOfCurrentParagraph: Int?,
        @field:n(name = "articleVersion") val articleVersion: ArticleVersion
)
