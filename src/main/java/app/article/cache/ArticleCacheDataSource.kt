/*
 * Translates between front-end Article objects and the DAO's row types, so callers never handle
 * ArticleDb or ParaDb directly. Writes go through ArticleToDbConverter and the DAO's replace
 * helpers. Reads map DAO results back, either inside a Maybe or synchronously by id. Image URLs
 * passed to insertArticle lose a fixed host prefix first.
 */
package app.article.cache

import and.audm.article.frontend_model.Article
import and.audm.global.article_model.storage.db.PlaylistDb

class ArticleCacheDataSource(private val mArticleCacheDao: ArticleCacheDao) {

    fun insertArticle(article: Article) {
        mArticleCacheDao.insertArticle(toArticleUpdate(article))
    }

    fun insertArticles(articles: List<Article>) {
        mArticleCacheDao.insertArticlesWithParas(
            articles.map { ArticleToDbConverter.toArticleDb(it) },
            articles.map { ArticleToDbConverter.toParagraphDbs(it.id, it.playerParagraphs) }.flatten()
        )
    }

    /**
     * A null timestamp is stored as "0", so the timestamp row is always replaced and never just
     * cleared.
     */
    fun insertTimestamp(timestamp: String?) {
        mArticleCacheDao.replaceTimestamp(timestamp ?: "0")
    }

    fun insertPlaylists(playlists: List<String>) {
        mArticleCacheDao.replacePlaylists(playlists.map(::PlaylistDb))
    }

    fun getCachedArticles(): io.reactivex.Maybe<List<Article>> = mArticleCacheDao.getCachedArticlesWithParas()
        .map { list ->
            list.map { articleWithPlaylistsDb ->
                ArticleToDbConverter.convertFromDb(articleWithPlaylistsDb)
            }
        }

    /**
     * Looks up rows, keys them by id, then walks the requested ids so the result follows the order
     * of ids. Ids with no row are skipped, and a repeated id yields the article twice. For
     * example, ids [b, x, a] with rows for a and b gives [b, a].
     */
    fun getArticlesByIds(ids: List<String>): List<Article> =
        mArticleCacheDao.getArticlesWithParasByIds(ids).map {
            ArticleToDbConverter.convertFromDb(it)
        }.map { it.id to it }.toMap().let {
            val result = mutableListOf<Article>()
            ids.map { id ->
                val article = it[id]
                if (article != null) result += article
            }
            result
        }

    fun getCachedPlaylistIds(): io.reactivex.Maybe<List<String>> = mArticleCacheDao.getCachedPlaylist()
        .map { it.map { it.id } }

    fun getTimestamp(): io.reactivex.Maybe<String> = mArticleCacheDao.getTimestamp()
        .map { it.timestamp }

    companion object {
        fun toArticleUpdate(article: Article): ArticleCacheDao.ArticleUpdate {
            return ArticleCacheDao.ArticleUpdate(
                    article.id,
                    stripCloudfrontHost(article.backgroundUrl),
                    stripCloudfrontHost(article.metadataNameplateUrl),
                    stripCloudfrontHost(article.browseBackgroundPlaceholder),
                    stripCloudfrontHost(article.playlistThumbnailUrl),
                    stripCloudfrontHostOrNull(article.playlistLogoUrl)
            )
        }

        /**
         * Only a leading prefix is removed; a URL without it passes through unchanged.
         */
        private fun stripCloudfrontHost(url: String): String = url.removePrefix("https://assets.example/")
        private fun stripCloudfrontHostOrNull(url: String?): String? = url?.let { ArticleCacheDataSource.stripCloudfrontHost(it) }
    }
}
