/*
 * Holds playback progress for an article version, linked by articleVersionId and identified by
 * objectId.
 */
package and.audm.backend.model_new

import e.i.b.n

/**
 * Position is a nullable paragraph index plus a Float current time, and everPlayed and
 * playCompleted are separate Booleans that may differ.
 */
data class UserArticleVersion_new(
        @field:n(name = "current_time_in_current_paragraph_or_metadata")
        val currentTimeInCurrentParagraphOrMetadata: Float,
        @field:n(name = "object_id")
        val objectId: String,
        @field:n(name = "index_of_current_paragraph")
        val indexOfCurrentParagraph: Int?,
        @field:n(name = "article_version_id")
        val articleVersionId: String,
        @field:n(name = "ever_played")
        val everPlayed: Boolean,
        @field:n(name = "play_completed")
        val playCompleted: Boolean
        )
