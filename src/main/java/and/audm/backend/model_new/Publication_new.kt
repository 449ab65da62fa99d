/*
 * Holds one publication record: an object id, a slug, shortened, full and banner names, several
 * image string fields, a list of publication ids and a directory name.
 */
package and.audm.backend.model_new

import e.i.b.n

/**
 * Every property is non-null except dirName, which may be absent, and each carries an n annotation
 * naming a snake_case key.
 */
data class Publication_new(
        @field:n(name = "object_id")
        val objectId: String,
        @field:n(name = "slug")
        val slug: String,
        @field:n(name = "img_nameplate_playback_metadata_2x")
        val imgNameplatePlaybackMetadata: String,
        @field:n(name = "name_shortened")
        val nameShortened: String,
        @field:n(name = "pub_ids_array")
        val pubIdsArray: List<String>,
        @field:n(name = "img_logo_playlist_2x")
        val imgLogoPlaylist: String,
        @field:n(name = "name_full")
        val nameFull: String,
        @field:n(name = "dir_name")
        val dirName: String?,
        @field:n(name = "img_browse_background_placeholder_2x")
        val imgBrowseBackgroundPlaceholder: String,
        @field:n(name = "name_ef_cell_banner")
        val nameEfCellBanner: String
        )
