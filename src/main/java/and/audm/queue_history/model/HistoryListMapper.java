/*
 * Stateless RxJava Function, shared as one instance, that casts its input to a raw List and
 * forwards it to HistoryFetcher.asIterable.
 */
package and.audm.queue_history.model;

import java.util.List;

/**
 * @see HistoryFetcher#asIterable
 */
public final class HistoryListMapper implements io.reactivex.functions.Function {
    public static final HistoryListMapper INSTANCE = new HistoryListMapper();

    private HistoryListMapper() {
    }

    @Override
    public Object apply(Object o) {
        return HistoryFetcher.asIterable((List) o);
    }
}
