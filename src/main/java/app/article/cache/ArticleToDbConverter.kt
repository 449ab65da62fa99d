/*
 * Maps articles and paragraphs between the front-end model and the cache rows in both directions.
 * Writing splits an Article into one ArticleDb plus one ParaDb per player paragraph. Reading joins
 * them back from ArticleWithParasDb, rebuilds the progress objects and sorts the paragraphs. All
 * functions are stateless companion members, so no instance is needed.
 */
package app.article.cache

import and.audm.article.frontend_model.Article
import and.audm.article.frontend_model.DownloadingProgress
import and.audm.article.frontend_model.ListeningProgress
import and.audm.article.frontend_model.PlayerParagraph
import app.cache.paragraph.ParaDb

class ArticleToDbConverter {

    companion object {

        /**
         * Paragraph row ids are the article id with the paragraph index appended as text; for
         * example, article "a7" with index 3 gives "a73".
         */
        fun toParagraphDbs(articleId: String, playerParagraphs: List<PlayerParagraph>): List<ParaDb> = playerParagraphs.map {
            ParaDb(articleId + it.index, articleId, it.duration, it.text, it.index, it.filename)
        }

        /**
         * Arguments are positional and must track ArticleDb's parameter order. The listening
         * fields go time then index, while the downloading fields go index then time, matching the
         * column order there.
         */
        fun toArticleDb(article: Article) = ArticleDb(
                article.id,
                article.title,
                article.authorName,
                article.narratorName,
                article.desc,
                article.totalDuration,
                article.metadataFilename,
                article.metadataNameplateUrl,
                article.metadataDuration,
                article.backgroundUrl,
                article.browseBackgroundPlaceholder,
                article.slug,
                article.playlistThumbnailUrl,
                article.playlistLogoUrl,

                article.listeningProgress.time,
                article.listeningProgress.index,
                article.downloadingProgress.index,
                article.downloadingProgress.time,
                article.uavId,

                article.everPlayed,
                article.playCompleted,

                article.publishedDate,
                article.publisherName,
                article.publicationListObjectId,
                article.publicationListFullName,
                article.issueDeepLinkTitle,
                article.updatedInCacheAt,
                article.lastPlayback
        )

        /**
         * Keeps the stored order of rows; ordering is left to convertFromDb.
         */
        fun toPlayerParagraphs(paraDb: List<ParaDb>): List<PlayerParagraph> {
            return paraDb.map {
                PlayerParagraph(it.duration, it.text, it.index, it.filename)
            }
        }

        /**
         * Rebuilds an Article. The paragraph list is copied to a mutable list, sorted by
         * PlayerParagraph's own natural ordering, then copied once more, so the Article receives a
         * separate MutableList. ListeningProgress and DownloadingProgress take the index first,
         * then the time value.
         */
        fun convertFromDb(db: ArticleWithParasDb) = Article(
                db.articleDb.id,
                // the paragraphs need to be sorted
                db.parasDb
                        .let(::toPlayerParagraphs).toMutableList().apply { sort() }.toMutableList(),
                db.articleDb.title,
                db.articleDb.authorName,
                db.articleDb.narratorName,
                db.articleDb.desc,
                db.articleDb.totalDuration,
                db.articleDb.metadataFilename,
                db.articleDb.metadataNameplateUrl,
                db.articleDb.metadataDuration,
                db.articleDb.backgroundUrl,
                db.articleDb.browseBackgroundPlaceholder,
                db.articleDb.slug,
                db.articleDb.playlistThumbnailUrl,
                db.articleDb.playlistLogoUrl,
                ListeningProgress(
                        db.articleDb.listeningInCurrentParagraphIndex,
                        db.articleDb.listenedInCurrentParagraph
                ),
                DownloadingProgress(
                        db.articleDb.downloadingCurrentParagraphIndex,
                        db.articleDb.downloadedInCurrentParagraph
                ),
                db.articleDb.uavId,
                db.articleDb.everPlayed,
                db.articleDb.playCompleted,
                db.articleDb.publishedDate,
                db.articleDb.publisherName,
                db.articleDb.publicationListObjectId,
                db.articleDb.publicationListFullName,
                db.articleDb.issueDeepLinkTitle,
                db.articleDb.updatedInCacheAt,
                db.articleDb.lastPlayback
        )
    }

}
