/*
 * An RxJava Consumer bound to one DiscoverDataSource; each List it receives is handed, together
 * with that source, to DiscoverDataSource.storeArticles, and nothing is returned.
 */
package app.discover.glue;

import and.audm.discover.model.DiscoverDataSource;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class DataSourceListConsumer implements Consumer {
    public final DiscoverDataSource source;

    public DataSourceListConsumer(DiscoverDataSource discoverDataSource) {
        this.source = discoverDataSource;
    }

    @Override
    public final void accept(Object obj) {
        DiscoverDataSource.storeArticles(this.source, (List) obj);
    }
}
