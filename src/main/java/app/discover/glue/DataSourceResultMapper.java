/*
 * A stateless RxJava Function, shared through INSTANCE, that maps each PartialableDiscoverResponse
 * to the result of DiscoverDataSource.unwrapList.
 */
package app.discover.glue;

import and.audm.discover.model.DiscoverDataSource;

import app.discover2.PartialableDiscoverResponse;

import io.reactivex.functions.Function;

public final class DataSourceResultMapper implements Function {
    public static final DataSourceResultMapper INSTANCE = new DataSourceResultMapper();

    private DataSourceResultMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        // Input of any other type throws ClassCastException.
        return DiscoverDataSource.unwrapList((PartialableDiscoverResponse) obj);
    }
}
