package diskcache

import and.audm.article.frontend_model.Article
import app.article.cache.ArticleCacheDataSource

/**
 * Discover's view of the article disk cache: the cached articles among the given ids, in the
 * order of the ids; ids with no cached article are left out.
 */
class ArticleDiskCacheInteractor(private val articleCacheDataSource: ArticleCacheDataSource) {

    fun getCachedArticles(ids: List<String>): List<Article> = articleCacheDataSource.getArticlesByIds(ids)
}
