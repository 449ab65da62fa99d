package app.discover.glue;

import and.audm.discover.model.DiscoverDataSource;

import ce.g_2;

import java.util.List;

/**
 * Maps a List through applyDiscoverUx for the captured source; the raw cast leaves elements
 * unchecked.
 */
public final class DataSourceItemsMapper implements g_2 {
    public final DiscoverDataSource source;

    public DataSourceItemsMapper(DiscoverDataSource discoverDataSource) {
        this.source = discoverDataSource;
    }

    @Override
    public final Object apply(Object obj) {
        return DiscoverDataSource.applyDiscoverUx(this.source, (List) obj);
    }
}
