/*
 * Holds a user's saved playback state for one article version, decoded from JSON through Moshi's
 * Json annotation, which maps each snake_case key to a property.
 */
package and.audm.article.backend_model_new

import com.squareup.moshi.Json as JsonName

data class UserArticleVersion_new(@field:JsonName(name = "current_time_in_current_paragraph_or_metadata") val currentTimeInCurrentParagraphOrMetadata: Float,
                              @field:JsonName(name = "object_id") val objectId: String,
                              @field:JsonName(name = "index_of_current_paragraph") val indexOfCurrentParagraph: Int?,
                              @field:JsonName(name = "article_version_id") val articleVersionId: String,
                              @field:JsonName(name = "ever_played") val everPlayed: Boolean,
                              @field:JsonName(name = "play_completed") val playCompleted: Boolean,
                              @field:JsonName(name = "updated_at") val updatedAt: String,
                              @field:JsonName(name = "last_playback") val lastPlayback: String?)
