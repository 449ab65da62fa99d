package app.discover.glue;

import and.audm.discover.model.DiscoverDataSource;

import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscription;

/**
 * Forwards each Subscription to onInitialLoading for the captured source; any other type throws
 * ClassCastException at the cast.
 */
public final class DataSourceStateConsumer implements Consumer {
    public final DiscoverDataSource source;

    public DataSourceStateConsumer(DiscoverDataSource discoverDataSource) {
        this.source = discoverDataSource;
    }

    @Override
    public final void accept(Object obj) {
        DiscoverDataSource.onInitialLoading(this.source, (Subscription) obj);
    }
}
