/*
 * RxJava BiFunction bound to a SearchDiscoverApi and a list of articles. It casts its first value
 * to androidx.core.util.d_2 and its second to Map, then passes the API, the list and both values
 * to SearchDiscoverApi.buildPartialResponse.
 */
package app.discover;

import java.util.List;
import java.util.Map;

public final class MergeMapFunction implements io.reactivex.functions.BiFunction {
    public final DiscoverRepository.SearchDiscoverApi searchDiscoverApi;
    public final List articles;

    public MergeMapFunction(DiscoverRepository.SearchDiscoverApi searchDiscoverApi, List articles) {
        this.searchDiscoverApi = searchDiscoverApi;
        this.articles = articles;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        return DiscoverRepository.SearchDiscoverApi.buildPartialResponse(searchDiscoverApi, articles,
                (androidx.core.util.d_2) o, (Map) o1);
    }
}
