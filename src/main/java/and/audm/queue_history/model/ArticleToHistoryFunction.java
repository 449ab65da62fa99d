/*
 * Adapts HistoryFetcher.toHistoryRow to an RxJava Function, casting each input to Article and
 * passing the held fetcher; any other input throws ClassCastException.
 */
package and.audm.queue_history.model;

import and.audm.article.frontend_model.Article;

/**
 * @see HistoryFetcher#toHistoryRow
 */
public final class ArticleToHistoryFunction implements io.reactivex.functions.Function {
    public final HistoryFetcher fetcher;

    public ArticleToHistoryFunction(HistoryFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public Object apply(Object o) {
        return HistoryFetcher.toHistoryRow(fetcher, (Article) o);
    }
}
