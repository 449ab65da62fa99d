/*
 * Holds one version of an article as an immutable value: its publication, issue and list ids,
 * author and narrator names, title, description, image strings, audio metadata and counts. As a
 * data class it gets generated equals, hashCode, copy and component functions over all nineteen
 * properties.
 */
package and.audm.backend.model_new

import e.i.b.n

/**
 * Only issueId is nullable, so a version can exist without an issue. Every other property,
 * including the three image strings and both duration ints, must be present.
 */
data class ArticleVersion_new(
    @field:n(name = "num_paragraphs")
    val numParagraphs: Int,

    @field:n(name = "pub_date")
    val pubDate: String,

    @field:n(name = "img_playlist_thumbnail_2x")
    val imgPlaylistThumbnail: String,

    @field:n(name = "object_id")
    val objectId: String,

    @field:n(name = "issue_id")
    val issueId: String?,

    @field:n(name = "author_name")
    val authorName: String,

    @field:n(name = "publication_id")
    val publicationId: String,

    @field:n(name = "metadata_duration")
    val metadataDuration: Int,

    @field:n(name = "active")
    val active: Boolean,

    @field:n(name = "metadata_audio")
    val metadataAudio: String,

    @field:n(name = "narrator_name")
    val narratorName: String,

    @field:n(name = "short_name")
    val shortName: String,

    @field:n(name = "img_lock_2x")
    val imgLock: String,

    @field:n(name = "title")
    val title: String,

    @field:n(name = "publication_list_id")
    val publicationListId: String,

    @field:n(name = "index")
    val index: Int,

    @field:n(name = "duration")
    val duration: Int,

    @field:n(name = "img_browse_background_2x")
    val imgBrowseBackground: String,

    @field:n(name = "desc")
    val desc: String
)
