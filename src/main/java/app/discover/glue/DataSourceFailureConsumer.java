/*
 * Binds one DiscoverDataSource to an RxJava Consumer that passes each received Throwable, together
 * with that source, to DiscoverDataSource.onPaginatedError.
 */
package app.discover.glue;

import and.audm.discover.model.DiscoverDataSource;

import io.reactivex.functions.Consumer;

public final class DataSourceFailureConsumer implements Consumer {
    public final DiscoverDataSource source;

    public DataSourceFailureConsumer(DiscoverDataSource discoverDataSource) {
        this.source = discoverDataSource;
    }

    @Override
    public final void accept(Object obj) {
        DiscoverDataSource.onPaginatedError(this.source, (Throwable) obj);
    }
}
