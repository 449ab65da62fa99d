/*
 * RxJava Function that casts its input to a raw List and returns HistoryFetcher.toHistoryRows for
 * it, using the held fetcher.
 */
package and.audm.queue_history.model;

import java.util.List;

/**
 * @see HistoryFetcher#toHistoryRows
 */
public final class HistoryUpdateMapper implements io.reactivex.functions.Function {
    public final HistoryFetcher fetcher;

    public HistoryUpdateMapper(HistoryFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public Object apply(Object o) {
        return HistoryFetcher.toHistoryRows(fetcher, (List) o);
    }
}
