/*
 * Moshi model of one publication, mapping its JSON keys to image, name and id.
 */
package and.audm.filters.network.model

import com.squareup.moshi.Json as e_2

data class Publication(
    @field:e_2(name = "img_logo_playlist_2x") val image: String,
    @field:e_2(name = "name_full") val name: String,
    @field:e_2(name = "object_id") val id: String
)
