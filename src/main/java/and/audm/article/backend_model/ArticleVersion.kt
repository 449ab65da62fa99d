/*
 * Holds one article version as read from JSON with Moshi, where each @field:Json annotation names
 * the JSON key for its property.
 */
package and.audm.article.backend_model

import com.squareup.moshi.Json as n

/**
 * Only issue may be null, and the two image properties read keys whose names differ from the
 * property names.
 */
data class ArticleVersion(
        @field:n(name = "objectId") val objectId: String,
        @field:n(name = "title") val title: String,
        @field:n(name = "authorName") val authorName: String,
        @field:n(name = "narratorName") val narratorName: String,
        @field:n(name = "desc") val desc: String,
        @field:n(name = "pubDate") val pubDate: PubDate,
        @field:n(name = "issue") val issue: Issue?,
        @field:n(name = "metadataAudio") val metadataAudio: MetadataAudio,
        @field:n(name = "metadataDuration") val metadataDuration: Long,
        @field:n(name = "duration") val duration: Long,
        @field:n(name = "img_browse_background_2x") val backgroundImage: Image,
        @field:n(name = "img_playlist_thumbnail_2x") val playlistThumbnail: Image,
        @field:n(name = "publicationList") val publicationList: PublicationList
)
