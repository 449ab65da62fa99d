/*
 * Stateless RxJava function that casts its input to a raw List and returns whatever
 * ArticleCacheDataSource.mapRowList produces from it.
 */
package app.article.cache;

import java.util.List;

public final class RowListMapper implements io.reactivex.functions.Function {
    public static final RowListMapper INSTANCE = new RowListMapper();

    private RowListMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return ArticleCacheDataSource.mapRowList((List) obj);
    }
}
