package app.filters;

import java.util.List;

/**
 * Stateless shared instance; each List is turned into a collection by
 * FilterDataLoader.collectionOf.
 */
public final class FilterDataListMapper implements ce.g_2 {
    public static final FilterDataListMapper INSTANCE = new FilterDataListMapper();

    private FilterDataListMapper() {
    }

    @Override // ce.g_2
    public final Object apply(Object obj) {
        return FilterDataLoader.collectionOf((List) obj);
    }
}
