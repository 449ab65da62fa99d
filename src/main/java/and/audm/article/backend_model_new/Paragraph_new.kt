/*
 * Moshi-mapped record of one paragraph of an article version, with its text, audio filename, index
 * and duration; updatedAt is the only nullable property.
 */
package and.audm.article.backend_model_new

import com.squareup.moshi.Json as JsonName

data class Paragraph_new(
  @field:JsonName(name = "object_id") val objectId: String,
  @field:JsonName(name = "text") val text: String,
  @field:JsonName(name = "audio_filename") val audioFilename: String,
  @field:JsonName(name = "article_version_id") val articleVersionId: String,
  @field:JsonName(name = "updated_at") val updatedAt: String?,
  @field:JsonName(name = "index") val index: Int,
  @field:JsonName(name = "duration") val duration: Int
) {
}
