/*
 * An RxJava Function bound to one DiscoverDataSource; it casts each input to List and maps it
 * through DiscoverDataSource.applyDiscoverUx with that source.
 */
package app.discover.glue;

import and.audm.discover.model.DiscoverDataSource;

import io.reactivex.functions.Function;

import java.util.List;

public final class DataSourceItemsMapper implements Function {
    public final DiscoverDataSource source;

    public DataSourceItemsMapper(DiscoverDataSource discoverDataSource) {
        this.source = discoverDataSource;
    }

    @Override
    public final Object apply(Object obj) {
        return DiscoverDataSource.applyDiscoverUx(this.source, (List) obj);
    }
}
