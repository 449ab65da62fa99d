/*
 * Declares storage for cached articles with their paragraphs, a playlist id list and a single
 * timestamp, and leaves the queries to subclasses. The open helpers chain abstract calls in a set
 * order: paragraphs go in before articles, and playlists and the timestamp are cleared before
 * inserting, so the newest set replaces the old one.
 */
package app.article.cache

import app.cache.paragraph.ParaDb
import and.audm.global.article_model.storage.db.PlaylistDb
import and.audm.global.article_model.storage.db.PlaylistTimestampDb as TimestampDb

abstract class ArticleCacheDao {

    abstract fun insertParagraphs(paragraphs: List<ParaDb>)

    abstract fun insertArticles(articles: List<ArticleDb>)

    open fun insertArticlesWithParas(articles: List<ArticleDb>, paras: List<ParaDb>) {
        insertParagraphs(paras)
        insertArticles(articles)
    }

    abstract fun getArticlesWithParasByIds(ids: List<String>): List<ArticleWithParasDb>

    abstract fun getCachedArticlesWithParas(): io.reactivex.Maybe<List<ArticleWithParasDb>>

    abstract fun insertPlaylists(playlists: List<PlaylistDb>)

    abstract fun clearPlaylists()

    open fun replacePlaylists(playlists: List<PlaylistDb>) {
        clearPlaylists()
        insertPlaylists(playlists)
    }

    abstract fun getCachedPlaylist(): io.reactivex.Maybe<List<PlaylistDb>>

    abstract fun insertTimestamp(timestamp: TimestampDb)

    abstract fun clearTimestamp()

    open fun replaceTimestamp(timestamp: String) {
        clearTimestamp()
        insertTimestamp(TimestampDb(timestamp))
    }

    abstract fun getTimestamp(): io.reactivex.Maybe<TimestampDb>

    abstract fun insertArticle(articleUpdate: ArticleUpdate)

    /**
     * Holds an article id with only its image URLs; ArticleCacheDataSource fills it with
     * host-stripped values for insertArticle.
     */
    data class ArticleUpdate(val id: String,
                             val backgroundUrl: String,
                             val metadataNameplateUrl: String,
                             val browseBackgroundPlaceholder: String,
                             val playlistThumbnailUrl: String,
                             val playlistLogoUrl: String?)
}
