/*
 * Holds one article's catalogue details and its listening and download progress as one flat record
 * of read-only properties; only playlistLogoUrl, issueDeepLinkTitle and updatedInCacheAt may be
 * null.
 */
package and.audm.global.article_model.storage.db

/**
 * As a data class, equality and copy cover every property, so two records with the same id but
 * different progress are unequal; use copy to change a field.
 */
data class ArticleDb(
    val id: String,
    val title: String,
    val authorName: String,
    val narratorName: String,
    val desc: String,
    val totalDuration: Long,
    val metadataFilename: String,
    val metadataUrl: String,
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
    val updatedInCacheAt: String?
)
