/*
 * Wraps ArticleCacheDao so callers work with b_2 articles, plain playlist id strings and a
 * timestamp string instead of database entities. Articles pass through ArticleToDbConverter on
 * every write and read. The reads for all articles, playlists and the timestamp return the DAO's
 * k_2 results after mapping them. cachedArticlesWithIds instead does a direct lookup and returns a
 * list.
 */
package and.audm.global.article_model.storage

import a.a.f.a.b_2

import and.audm.global.article_model.storage.db.PlaylistDb

import g.c.k_2

class ArticleCacheDataSource(
        private val mArticleCacheDao: ArticleCacheDao) {

    fun cachedTimestamp(): k_2<String> {
        return mArticleCacheDao.getTimestamp().a { it.timestamp }
    }

    fun updateCachedTimestamp(timestamp: String?) {
        // A null timestamp is stored as "0", so the column always holds a value.
        mArticleCacheDao.updateTimestamp(timestamp ?: "0")
    }

    fun updateQueueCache(playlists: List<String>) {
        mArticleCacheDao.updatePlaylists(playlists.map { PlaylistDb(it) })
    }

    /**
     * Article rows are written in one batch, then each article's paragraphs are written under its
     * m() value. These are separate DAO calls, not one transaction.
     */
    fun updateArticleCache(articles: List<b_2>) {
        mArticleCacheDao.updateArticleCache(articles.map(ArticleToDbConverter.Companion::convertArticleToDb))
        articles.forEach {
            mArticleCacheDao.updateParagraphsCache(ArticleToDbConverter.convertParagraphsToDb(it.m(), it.A()))
        }
    }

    fun cachedPlaylists(): k_2<List<String>> {
        return mArticleCacheDao.getCachedPlaylist().a { it.map { it.id} }
    }

    /**
     * Runs three separate deletes without a shared transaction, and no paragraph delete is issued
     * here.
     */
    fun deleteCache() {
        mArticleCacheDao.deleteTimestamp()
        mArticleCacheDao.deleteArticles()
        mArticleCacheDao.deletePlaylists()
    }

    fun cachedArticles(): k_2<List<b_2>> {
        return mArticleCacheDao.getCachedArticlesWithPlaylists().a { it.map(ArticleToDbConverter.Companion::convertFromDb) }
    }

    fun cachedArticlesWithIds(ids: List<String>): List<b_2> {

        // Keys the results by m() so they can be reordered. If two articles share a key, the later
        // one wins.
        val articleList = mArticleCacheDao.getCachedArticlesWithPlaylistsWithIds(ids)
                .map(ArticleToDbConverter.Companion::convertFromDb)
                .map { it.m() to it }
                .toMap()

        // keep the order of the requested ids
        val resultList = ArrayList<b_2>()
        // For example, ids [c, a, x] with only a and c cached yields [c, a]. Missing ids are
        // skipped, and a repeated id adds the same article twice.
        ids.map {
            val article = articleList[it]
            if (article != null) {
                resultList.add(article)
            }
        }
        return resultList
    }

}
