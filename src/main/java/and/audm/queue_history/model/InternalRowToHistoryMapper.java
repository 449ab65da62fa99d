/*
 * Stateless RxJava Function, shared as one instance, that casts its input to
 * InternalHistoryDataRow and returns HistoryFetcher.toRow of it.
 */
package and.audm.queue_history.model;

/**
 * @see HistoryFetcher#toRow
 */
public final class InternalRowToHistoryMapper implements io.reactivex.functions.Function {
    public static final InternalRowToHistoryMapper INSTANCE = new InternalRowToHistoryMapper();
    private InternalRowToHistoryMapper() { }

    @Override
    public Object apply(Object o) {
        return HistoryFetcher.toRow((HistoryFetcher.InternalHistoryDataRow) o);
    }
}
