/*
 * RxJava BiFunction bound to a DiscoverArticleLoader and a list. Its two inputs, cast to
 * androidx.core.util.d_2 and Map, are combined with them by DiscoverArticleLoader.combineArticles.
 */
package app.discover;

import java.util.List;
import java.util.Map;

public final class MergeMapWithBackendFunction implements io.reactivex.functions.BiFunction {
    public final DiscoverArticleLoader loader;
    public final List articles;

    public MergeMapWithBackendFunction(DiscoverArticleLoader loader, List articles) {
        this.loader = loader;
        this.articles = articles;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        return DiscoverArticleLoader.combineArticles(loader, articles, (androidx.core.util.d_2) o, (Map) o1);
    }
}
