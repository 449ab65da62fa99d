package app.discover.glue;

import and.audm.discover.model.DiscoverDataSource;

import androidx.paging.ItemKeyedDataSource;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Pairs a source with one ItemKeyedDataSource.c_2 callback; each List it receives goes to onInitialSuccess with
 * both.
 */
public final class DataSourceLoadCallbackConsumer implements Consumer {
    public final ItemKeyedDataSource.c_2 callback;
    public final DiscoverDataSource source;

    public DataSourceLoadCallbackConsumer(DiscoverDataSource discoverDataSource, ItemKeyedDataSource.c_2 initialCallback) {
        this.source = discoverDataSource;
        this.callback = initialCallback;
    }

    @Override
    public final void accept(Object obj) {
        DiscoverDataSource.onInitialSuccess(this.source, this.callback, (List) obj);
    }
}
