/*
 * Holds one publication record decoded from JSON, with Moshi's Json annotation (imported as
 * JsonName) binding each snake_case key to a camelCase property.
 */
package and.audm.article.backend_model_new

import com.squareup.moshi.Json as JsonName

/**
 * Every property is a non-null String, and each annotation targets the backing field rather than
 * the constructor parameter.
 */
data class Publication_new(@field:JsonName(name = "object_id") val objectId: String,
                       @field:JsonName(name = "slug") val slug: String,
                       @field:JsonName(name = "img_nameplate_playback_metadata_2x") val imgNameplatePlaybackMetadata: String,
                       @field:JsonName(name = "img_logo_playlist_2x") val imgLogoPlaylist: String,
                       @field:JsonName(name = "name_full") val nameFull: String,
                       @field:JsonName(name = "img_browse_background_placeholder_2x") val imgBrowseBackgroundPlaceholder: String,
                       @field:JsonName(name = "name_ef_cell_banner") val nameEfCellBanner: String)
