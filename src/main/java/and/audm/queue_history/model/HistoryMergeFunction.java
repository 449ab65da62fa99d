/*
 * RxJava BiFunction that casts both inputs to raw Lists and passes them in order, with the held
 * fetcher, to HistoryFetcher.mergeHistory.
 */
package and.audm.queue_history.model;

import java.util.List;

/**
 * @see HistoryFetcher#mergeHistory
 */
public final class HistoryMergeFunction implements io.reactivex.functions.BiFunction {
    public final HistoryFetcher fetcher;

    public HistoryMergeFunction(HistoryFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public Object apply(Object o, Object o2) {
        return HistoryFetcher.mergeHistory(fetcher, (List) o, (List) o2);
    }
}
