/*
 * Rewrites cached article image URLs that still carry the full asset host. It reloads every cached
 * article and passes each back through insertArticle, which strips the prefix. It does nothing
 * when the cache is empty or when no article contains the host.
 */
package app.article.cache

class ArticleCacheSanitizer(private val articleCacheDataSource: ArticleCacheDataSource) {

    fun sanitizeArticles() {
        // Blocks the calling thread; an empty Maybe yields the empty default list.
        val cachedArticles = articleCacheDataSource.getCachedArticles().blockingGet(listOf())
        if (cachedArticles.isEmpty()) {
            timber.log.Timber.e("article -- no need to sanitize, it's empty")
            return
        }
        val shouldSanitize = cachedArticles.any { article ->
            article.backgroundUrl.contains("https://assets.example/")
                    || article.browseBackgroundPlaceholder.contains("https://assets.example/")
                    || article.metadataNameplateUrl.contains("https://assets.example/")
                    || article.playlistThumbnailUrl.contains("https://assets.example/")
        }
        if (!shouldSanitize) {
            timber.log.Timber.e("article -- no need to sanitize, it does not contain cloudfront")
            return
        }
        timber.log.Timber.e("article -- sanitization is necessary!")
        // Once any one article matches, every cached article is rewritten, not just the matching
        // ones.
        cachedArticles.forEach(articleCacheDataSource::insertArticle)
    }
}
