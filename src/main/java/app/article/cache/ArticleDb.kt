/*
 * Flat row form of a cached article. ArticleToDbConverter.toArticleDb fills it positionally from
 * an Article, and convertFromDb reads it back, regrouping the four progress columns into
 * ListeningProgress and DownloadingProgress.
 */
package app.article.cache

/**
 * Both converters pass arguments by position, so reordering or inserting a parameter here shifts
 * values into the wrong columns unless both converters change too. Each Double progress field
 * holds the time value whose paragraph index sits in the neighbouring Int field.
 */
data class ArticleDb(val id: String,
                     val title: String,
                     val authorName: String,
                     val narratorName: String,
                     val desc: String,
                     val totalDuration: Long,
                     val metadataFilename: String,
                     val metadataNameplateUrl: String,
                     val metadataDuration: Long,
                     val backgroundUrl: String,
                     val browseBackgroundPlaceholder: String,
                     val slug: String,
                     val playlistThumbnailUrl: String,
                     val playlistLogoUrl: String?,
                     val listenedInCurrentParagraph: Double,
                     val listeningInCurrentParagraphIndex: Int,
                     val downloadingCurrentParagraphIndex: Int,
                     val downloadedInCurrentParagraph: Double,
                     val uavId: String,
                     val everPlayed: Boolean,
                     val playCompleted: Boolean,
                     val publishedDate: String,
                     val publisherName: String,
                     val publicationListObjectId: String,
                     val publicationListFullName: String,
                     val issueDeepLinkTitle: String?,
                     val updatedInCacheAt: String?,
                     val lastPlayback: String?
                     )
