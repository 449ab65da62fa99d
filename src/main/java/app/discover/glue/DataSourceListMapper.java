package app.discover.glue;

import and.audm.discover.model.DiscoverDataSource;

import ce.g_2;

import java.util.List;

/**
 * Maps a List through toArticleCollection for the captured source; the raw cast leaves elements
 * unchecked.
 */
public final class DataSourceListMapper implements g_2 {
    public final DiscoverDataSource source;

    public DataSourceListMapper(DiscoverDataSource discoverDataSource) {
        this.source = discoverDataSource;
    }

    @Override
    public final Object apply(Object obj) {
        return DiscoverDataSource.toArticleCollection(this.source, (List) obj);
    }
}
