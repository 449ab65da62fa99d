/*
 * Stateless singleton passed to retryWhen; apply hands the stream of errors to
 * FilterCategoriesHandler.retryOnErrors, which returns the delayed retry signals.
 */
package app.filters.load;

public final class ExtractResponseFunction implements io.reactivex.functions.Function {
    public static final ExtractResponseFunction INSTANCE = new ExtractResponseFunction();

    private ExtractResponseFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return FilterCategoriesHandler.retryOnErrors((io.reactivex.Flowable) obj);
    }
}
