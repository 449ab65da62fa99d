package app.discover.glue;

import and.audm.discover.model.DiscoverDataSource;

import ce.f_2;

/**
 * Passes each Throwable to onPaginatedError for the captured source; a non-Throwable argument
 * throws ClassCastException.
 */
public final class DataSourceFailureConsumer implements f_2 {
    public final DiscoverDataSource source;

    public DataSourceFailureConsumer(DiscoverDataSource discoverDataSource) {
        this.source = discoverDataSource;
    }

    @Override
    public final void accept(Object obj) {
        DiscoverDataSource.onPaginatedError(this.source, (Throwable) obj);
    }
}
