/*
 * RxJava Consumer that casts each emitted value to a raw List and hands it, with the held fetcher,
 * to HistoryFetcher.putAllInCache.
 */
package and.audm.queue_history.model;

import java.util.List;

/**
 * @see HistoryFetcher#putAllInCache
 */
public final class HistoryListConsumer implements io.reactivex.functions.Consumer {
    public final HistoryFetcher fetcher;

    public HistoryListConsumer(HistoryFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void accept(Object o) {
        HistoryFetcher.putAllInCache(fetcher, (List) o);
    }
}
