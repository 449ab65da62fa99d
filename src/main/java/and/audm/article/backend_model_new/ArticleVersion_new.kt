/*
 * Moshi-mapped record of one article version as the backend sends it. Each property reads the
 * snake_case JSON key named in its annotation. Equality, hashing and copy come from the data
 * class.
 */
package and.audm.article.backend_model_new

import com.squareup.moshi.Json as JsonName

/**
 * The three counts and durations are plain Int values. issueId is the only property typed as
 * nullable, so it is the one value callers must null-check.
 */
data class ArticleVersion_new(
  @field:JsonName(name = "num_paragraphs") val numParagraphs: Int,
  @field:JsonName(name = "pub_date") val pubDate: String,
  @field:JsonName(name = "img_playlist_thumbnail_2x") val imgPlaylistThumbnail: String,
  @field:JsonName(name = "object_id") val objectId: String,
  @field:JsonName(name = "issue_id") val issueId: String?,
  @field:JsonName(name = "author_name") val authorName: String,
  @field:JsonName(name = "publication_id") val publicationId: String,
  @field:JsonName(name = "metadata_duration") val metadataDuration: Int,
  @field:JsonName(name = "active") val active: Boolean,
  @field:JsonName(name = "metadata_audio") val metadataAudio: String,
  @field:JsonName(name = "narrator_name") val narratorName: String,
  @field:JsonName(name = "short_name") val shortName: String,
  @field:JsonName(name = "img_lock_2x") val imgLock: String,
  @field:JsonName(name = "title") val title: String,
  @field:JsonName(name = "publication_list_id") val publicationListId: String,
  @field:JsonName(name = "duration") val duration: Int,
  @field:JsonName(name = "img_browse_background_2x") val imgBrowseBackground: String,
  @field:JsonName(name = "desc") val desc: String
) {
}
