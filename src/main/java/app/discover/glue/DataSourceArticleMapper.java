/*
 * Wraps DiscoverDataSource.toDiscoverItem as an RxJava Function bound to one source, turning each
 * Article it receives into whatever that method returns.
 */
package app.discover.glue;

import and.audm.article.frontend_model.Article;
import and.audm.discover.model.DiscoverDataSource;

import io.reactivex.functions.Function;

public final class DataSourceArticleMapper implements Function {
    public final DiscoverDataSource source;

    public DataSourceArticleMapper(DiscoverDataSource discoverDataSource) {
        this.source = discoverDataSource;
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not an Article throws ClassCastException here.
        return DiscoverDataSource.toDiscoverItem(this.source, (Article) obj);
    }
}
