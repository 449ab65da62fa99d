package app.discover.glue;

import and.audm.discover.model.DiscoverDataSource;

import androidx.paging.e_2;

import ce.f_2;

import java.util.List;

/**
 * Pairs a source with one e_2.a_2 callback; each List it receives goes to onPaginatedSuccess with
 * both.
 */
public final class DataSourcePagedListConsumer implements f_2 {
    public final e_2.a_2 callback;
    public final DiscoverDataSource source;

    public DataSourcePagedListConsumer(DiscoverDataSource discoverDataSource, e_2.a_2 loadCallback) {
        this.source = discoverDataSource;
        this.callback = loadCallback;
    }

    @Override
    public final void accept(Object obj) {
        DiscoverDataSource.onPaginatedSuccess(this.source, this.callback, (List) obj);
    }
}
