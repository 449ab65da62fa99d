/*
 * Stateless singleton filter that lets through only true values from the repository check; a null
 * Boolean throws.
 */
package app.filters.load;

public final class SuccessPredicate implements io.reactivex.functions.Predicate {
    public static final SuccessPredicate INSTANCE = new SuccessPredicate();

    private SuccessPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        return FilterCategoriesHandler.filterRefreshed((Boolean) obj);
    }
}
