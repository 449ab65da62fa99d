package and.audm.global.article_model.storage.db

/**
 * Wraps a single string id that identifies a playlist record.
 */
data class PlaylistDb(val id: String)
