/*
 * Moshi-mapped record of one publication issue; each of its five non-null properties reads the
 * JSON key in its annotation.
 */
package and.audm.article.backend_model_new

import com.squareup.moshi.Json as JsonName

data class Issue_new(
  @field:JsonName(name = "pub_date") val pubDate: String,
  @field:JsonName(name = "object_id") val objectId: String,
  @field:JsonName(name = "full_issue") val fullIssue: Boolean,
  @field:JsonName(name = "publication_id") val publicationId: String,
  @field:JsonName(name = "title") val title: String
) {
}
