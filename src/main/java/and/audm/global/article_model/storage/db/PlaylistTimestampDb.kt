package and.audm.global.article_model.storage.db

/**
 * Wraps a single timestamp, kept as a raw string rather than parsed.
 */
data class PlaylistTimestampDb(val timestamp: String)
