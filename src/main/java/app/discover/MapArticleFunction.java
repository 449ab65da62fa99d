/*
 * Stateless single-instance RxJava Function that casts each value to Article and maps it through
 * DeeplinkDiscoverApi.toPartialFromArticle.
 */
package app.discover;

import and.audm.article.frontend_model.Article;

public final class MapArticleFunction implements io.reactivex.functions.Function {
    public static final MapArticleFunction instance = new MapArticleFunction();

    private MapArticleFunction() {
    }

    @Override
    public final Object apply(Object o) {
        return DiscoverRepository.DeeplinkDiscoverApi.toPartialFromArticle((Article) o);
    }
}
