/*
 * Maps a publication's JSON object onto Kotlin properties; the annotations rename snake_case keys
 * such as name_full and the three image keys, each read as Image, to camelCase names.
 */
package and.audm.article.backend_model

import com.squareup.moshi.Json as n

data class PublicationList(
        @field:n(name = "objectId") val objectId: String,
        @field:n(name = "name_full") val nameFull: String,
        @field:n(name = "img_nameplate_playback_metadata_2x") val metadataNameplate: Image,
        @field:n(name = "img_logo_playlist_2x") val playlistLogo: Image,
        @field:n(name = "img_browse_background_placeholder_2x") val browseBackgroundPlaceholder: Image,
        @field:n(name = "name_ef_cell_banner") val nameEfCellBanner: String,
        @field:n(name = "slug") val slug: String
)
