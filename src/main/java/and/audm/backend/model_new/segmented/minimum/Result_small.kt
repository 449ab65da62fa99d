/*
 * Carries the small article versions and the full initial articles, and merges both into one list
 * of small records. The merge works on a copy, so articleVersions is left unchanged and each call
 * returns a new read-only list.
 */
package and.audm.backend.model_new.segmented.minimum

import e.i.b.n

data class Result_small(
        @field: n(name = "article_versions")
        val articleVersions: List<ArticleVersion_Small>,

        @field: n(name = "initial_articles")
        val initialArticles: InitialArticles_small
) {
        // Initial articles are converted to the small form and placed before the rest
        fun getArticleVersionsWithInitialAppended() =
                articleVersions.toMutableList().apply {
                        // Inserting at index 0 keeps the converted batch in its own order, so
                        // articleVersions [A, B] with initial [X, Y] gives [X, Y, A, B]; entries
                        // found in both stay twice.
                        this.addAll(0, this@Result_small.initialArticles.articleVersions.map {
                                // Arguments are positional, so authorName fills author, and their
                                // order must match the constructor.
                                ArticleVersion_Small(
                                        it.objectId,
                                        it.issueId,
                                        it.authorName,
                                        it.title,
                                        it.publicationListId
                                )
                        })
                }.toList()
}
