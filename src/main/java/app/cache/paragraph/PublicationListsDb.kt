/*
 * Converts publications between the backend response model, Room rows in the publication_lists
 * table, and the app's publication model. mapResponse turns each response entry into a row keyed
 * by its objectId. toPublication rebuilds the app model from a stored row.
 */
package app.cache.paragraph

import and.audm.article.backend_model_new.PublicationListsResponse_new
import and.audm.article.backend_model_new.Publication_new
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "publication_lists")
data class PublicationListsDb(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "img_browse_background_placeholder") val imgBrowseBackgroundPlaceholder: String,
    @ColumnInfo(name = "img_logo_playlist") val imgLogoPlaylist: String,
    @ColumnInfo(name = "img_nameplate_playback_metadata") val imgNameplatePlaybackMetadata: String,
    @ColumnInfo(name = "name_ef_cell_banner") val nameEfCellBanner: String,
    @ColumnInfo(name = "name_full") val nameFull: String,
    val slug: String
) {
    /**
     * Arguments are passed by position, so their order must match Publication_new's constructor,
     * where slug comes second and the placeholder image second to last.
     */
    fun toPublication(): Publication_new {
        return Publication_new(
            id, slug, imgNameplatePlaybackMetadata,
            imgLogoPlaylist, nameFull, imgBrowseBackgroundPlaceholder, nameEfCellBanner
        )
    }

    companion object {
        fun mapResponse(pubsResponse: PublicationListsResponse_new): List<PublicationListsDb> {
            // Produces one row per response entry, in the same order, and an empty list for an
            // empty response.
            return pubsResponse.publicationLists.map { publication ->
                PublicationListsDb(
                    publication.objectId, publication.imgBrowseBackgroundPlaceholder,
                    publication.imgLogoPlaylist, publication.imgNameplatePlaybackMetadata,
                    publication.nameEfCellBanner, publication.nameFull, publication.slug
                )
            }
        }
    }
}
