/*
 * RxJava Function bound to a SearchDiscoverApi and a query string. Each List it receives is passed
 * with both to SearchDiscoverApi.resolveArticlesFlow, and that call's result becomes the mapped
 * value.
 */
package app.discover;

import java.util.List;

public final class MapListFunction implements io.reactivex.functions.Function {
    public final DiscoverRepository.SearchDiscoverApi searchDiscoverApi;
    public final String query;

    public MapListFunction(DiscoverRepository.SearchDiscoverApi searchDiscoverApi, String query) {
        this.searchDiscoverApi = searchDiscoverApi;
        this.query = query;
    }

    @Override
    public final Object apply(Object o) {
        return DiscoverRepository.SearchDiscoverApi.resolveArticlesFlow(searchDiscoverApi, query, (List) o);
    }
}
