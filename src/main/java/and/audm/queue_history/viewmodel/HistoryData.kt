package and.audm.queue_history.viewmodel

import and.audm.article.frontend_model.Article
import app.network2.UrlBuilder
import app.time.DescriptionTextMaker
import java.util.concurrent.TimeUnit

/**
 * What the history page shows: an error text, the loading flag, or its rows.
 */
data class HistoryData(val error: String? = null,
                       val isLoading: Boolean = false,
                       val rowData: List<Row> = emptyList()) {

    /**
     * One finished article: its thumbnail and publication icon urls, title, description and the
     * link (the article id) that opens it in now playing.
     */
    data class Row(val img: String, val icon: String?, val title: String, val desc: String, val link: String) {
        companion object {
            @JvmStatic
            fun convertFromArticle(article: Article, descriptionTextMaker: DescriptionTextMaker, urlBuilder: UrlBuilder) = Row(
                    urlBuilder.resolveUrl(article.playlistThumbnailUrl),
                    article.playlistLogoUrl?.let { urlBuilder.resolveUrl(it) },
                    article.title,
                    descriptionTextMaker.makeDescription(article.authorName,
                            TimeUnit.SECONDS.toMillis(article.totalDurationCalculated.toLong())),
                    article.id)
        }
    }
}
