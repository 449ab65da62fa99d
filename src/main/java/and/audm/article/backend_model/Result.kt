/*
 * Bundles a reply's playlist ids, paragraphs, avs read as ArticleVersion and uavs read as User,
 * plus an override flag.
 */
package and.audm.article.backend_model

import com.squareup.moshi.Json as n

data class Result(
        @field:n(name = "playlistAvIDs") val playlistAvIDs: List<String>,
        @field:n(name = "paragraphs") val paragraphs: List<Paragraph>,
        @field:n(name = "avs") val avs: List<ArticleVersion>,
        @field:n(name = "uavs") val uavs: List<User>,
        @field:n(name = "didOverrideClientPlaylist") val didOverrideClientPlaylist: Boolean,
        @field:n(name = "playlistUpdatedAt") val playlistUpdatedAt: PlaylistUpdatedAt?
)
