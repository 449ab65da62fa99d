/*
 * Stateless RxJava function that casts its input to a raw List and converts it with
 * ArticleCacheDataSource.rowsToArticles; any input that is not a List fails with
 * ClassCastException.
 */
package app.article.cache;

import java.util.List;

public final class RowsToArticlesMapper implements io.reactivex.functions.Function {
    public static final RowsToArticlesMapper INSTANCE = new RowsToArticlesMapper();

    private RowsToArticlesMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return ArticleCacheDataSource.rowsToArticles((List) obj);
    }
}
