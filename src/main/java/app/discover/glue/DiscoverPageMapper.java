/*
 * An RxJava Function that passes its fixed page and pageSize, together with each received List, to
 * DiscoverInteractor.sublistPage and returns the result.
 */
package app.discover.glue;

import and.audm.discover.model.DiscoverInteractor;

import io.reactivex.functions.Function;

import java.util.List;

public final class DiscoverPageMapper implements Function {
    public final int page;
    public final int pageSize;

    public DiscoverPageMapper(int i, int i2) {
        this.page = i;
        this.pageSize = i2;
    }

    @Override
    public final Object apply(Object obj) {
        return DiscoverInteractor.sublistPage(this.page, this.pageSize, (List) obj);
    }
}
