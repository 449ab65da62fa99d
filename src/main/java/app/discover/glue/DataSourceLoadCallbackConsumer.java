package app.discover.glue;

import and.audm.discover.model.DiscoverDataSource;

import androidx.paging.e_2;

import ce.f_2;

import java.util.List;

/**
 * Pairs a source with one e_2.c_2 callback; each List it receives goes to onInitialSuccess with
 * both.
 */
public final class DataSourceLoadCallbackConsumer implements f_2 {
    public final e_2.c_2 callback;
    public final DiscoverDataSource source;

    public DataSourceLoadCallbackConsumer(DiscoverDataSource discoverDataSource, e_2.c_2 initialCallback) {
        this.source = discoverDataSource;
        this.callback = initialCallback;
    }

    @Override
    public final void accept(Object obj) {
        DiscoverDataSource.onInitialSuccess(this.source, this.callback, (List) obj);
    }
}
