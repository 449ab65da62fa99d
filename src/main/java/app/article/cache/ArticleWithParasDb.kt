/*
 * Bundles an ArticleDb record with a list of ParaDb records as one value.
 */
package app.article.cache

import app.cache.paragraph.ParaDb

data class ArticleWithParasDb(
        val articleDb: ArticleDb,
        val parasDb: List<ParaDb>
)
