/*
 * Binds one DiscoverDataSource to an RxJava Consumer, so each Throwable it receives is passed,
 * together with that source, to DiscoverDataSource.handleInitialLoadError.
 */
package app.discover.glue;

import and.audm.discover.model.DiscoverDataSource;

import io.reactivex.functions.Consumer;

public final class DataSourceErrorConsumer implements Consumer {
    public final DiscoverDataSource source;

    public DataSourceErrorConsumer(DiscoverDataSource discoverDataSource) {
        this.source = discoverDataSource;
    }

    @Override
    public final void accept(Object obj) {
        DiscoverDataSource.handleInitialLoadError(this.source, (Throwable) obj);
    }
}
