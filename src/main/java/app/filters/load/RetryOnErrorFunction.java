/*
 * Stateless singleton that maps each error from the fetch to a Publisher, which logs the error and
 * emits once after five seconds, triggering a retry.
 */
package app.filters.load;

public final class RetryOnErrorFunction implements io.reactivex.functions.Function {
    public static final RetryOnErrorFunction INSTANCE = new RetryOnErrorFunction();

    private RetryOnErrorFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return FilterCategoriesHandler.delayOnError((Throwable) obj);
    }
}
