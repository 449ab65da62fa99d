/*
 * Stateless RxJava Function, shared as one instance, that casts its input to a raw List and
 * returns HistoryFetcher.listAsIterable of it.
 */
package and.audm.queue_history.model;

import java.util.List;

/**
 * @see HistoryFetcher#listAsIterable
 */
public final class HistoryRowsToItemsMapper implements io.reactivex.functions.Function {
    public static final HistoryRowsToItemsMapper INSTANCE = new HistoryRowsToItemsMapper();

    private HistoryRowsToItemsMapper() { }

    @Override
    public Object apply(Object o) {
        return HistoryFetcher.listAsIterable(((List) o));
    }
}
