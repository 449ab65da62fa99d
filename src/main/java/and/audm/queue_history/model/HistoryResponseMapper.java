/*
 * Stateless RxJava Function, shared as one instance, that casts its input to HistoryResponse and
 * returns HistoryFetcher.extractArticleVersionIds of it.
 */
package and.audm.queue_history.model;

/**
 * @see HistoryFetcher#extractArticleVersionIds
 */
public final class HistoryResponseMapper implements io.reactivex.functions.Function {
    public static final HistoryResponseMapper INSTANCE = new HistoryResponseMapper();

    private HistoryResponseMapper() { }

    @Override
    public Object apply(Object o) {
        return HistoryFetcher.extractArticleVersionIds(((HistoryResponse) o));
    }
}
