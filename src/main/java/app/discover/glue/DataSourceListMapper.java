/*
 * An RxJava Function bound to one DiscoverDataSource that maps each received List through
 * DiscoverDataSource.toArticleCollection with that source.
 */
package app.discover.glue;

import and.audm.discover.model.DiscoverDataSource;

import io.reactivex.functions.Function;

import java.util.List;

public final class DataSourceListMapper implements Function {
    public final DiscoverDataSource source;

    public DataSourceListMapper(DiscoverDataSource discoverDataSource) {
        this.source = discoverDataSource;
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not a List fails with ClassCastException.
        return DiscoverDataSource.toArticleCollection(this.source, (List) obj);
    }
}
