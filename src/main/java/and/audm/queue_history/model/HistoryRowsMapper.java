/*
 * RxJava Function that casts its input to a raw List and, with the held fetcher, returns
 * HistoryFetcher.fetchArticlesForIds for it.
 */
package and.audm.queue_history.model;

import java.util.List;

/**
 * @see HistoryFetcher#fetchArticlesForIds
 */
public final class HistoryRowsMapper implements io.reactivex.functions.Function {
    public final HistoryFetcher fetcher;

    public HistoryRowsMapper(HistoryFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public Object apply(Object o) {
        return HistoryFetcher.fetchArticlesForIds(fetcher, (List) o);
    }
}
