/*
 * Stateless Rx function, shared through INSTANCE, that turns each emitted List into whatever
 * FilterDataLoader.collectionOf builds from it.
 */
package app.filters;

import java.util.List;

public final class FilterDataListMapper implements io.reactivex.functions.Function {
    public static final FilterDataListMapper INSTANCE = new FilterDataListMapper();

    private FilterDataListMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return FilterDataLoader.collectionOf((List) obj);
    }
}
