package app.discover.glue;

import and.audm.discover.model.DiscoverDataSource;

import ce.f_2;

import reactive.QueueLoadEvent;

/**
 * Forwards each QueueLoadEvent to onInitialLoading for the captured source; any other type throws
 * ClassCastException at the cast.
 */
public final class DataSourceStateConsumer implements f_2 {
    public final DiscoverDataSource source;

    public DataSourceStateConsumer(DiscoverDataSource discoverDataSource) {
        this.source = discoverDataSource;
    }

    @Override
    public final void accept(Object obj) {
        DiscoverDataSource.onInitialLoading(this.source, (QueueLoadEvent) obj);
    }
}
