package app.discover.glue;

import and.audm.discover.model.DiscoverDataSource;

import androidx.paging.ItemKeyedDataSource;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Pairs a source with one ItemKeyedDataSource.a_2 callback; each List it receives goes to onPaginatedSuccess with
 * both.
 */
public final class DataSourcePagedListConsumer implements Consumer {
    public final ItemKeyedDataSource.a_2 callback;
    public final DiscoverDataSource source;

    public DataSourcePagedListConsumer(DiscoverDataSource discoverDataSource, ItemKeyedDataSource.a_2 loadCallback) {
        this.source = discoverDataSource;
        this.callback = loadCallback;
    }

    @Override
    public final void accept(Object obj) {
        DiscoverDataSource.onPaginatedSuccess(this.source, this.callback, (List) obj);
    }
}
