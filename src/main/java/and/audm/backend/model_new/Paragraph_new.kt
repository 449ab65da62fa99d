/*
 * Holds one paragraph of an article version: its text, audio file name, position and duration.
 */
package and.audm.backend.model_new

import e.i.b.n

/**
 * articleVersionId links the paragraph to its parent version, and updatedAt is the only nullable
 * property.
 */
data class Paragraph_new(
    @field:n(name = "object_id")
    val objectId: String,

    @field:n(name = "text")
    val text: String,

    @field:n(name = "audio_filename")
    val audioFilename: String,

    @field:n(name = "article_version_id")
    val articleVersionId: String,

    @field:n(name = "updated_at")
    val updatedAt: String?,

    @field:n(name = "index")
    val index: Int,

    @field:n(name = "duration")
    val duration: Int
)
