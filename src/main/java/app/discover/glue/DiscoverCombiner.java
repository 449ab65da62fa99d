package app.discover.glue;

import and.audm.discover.model.DiscoverInteractor;

import androidx.core.util.d_2;

import ce.c_2;

import java.util.List;
import java.util.Map;

public final class DiscoverCombiner implements c_2 {
    public final List ids;
    public final DiscoverInteractor interactor;

    public DiscoverCombiner(DiscoverInteractor discoverInteractor, List list) {
        this.interactor = discoverInteractor;
        this.ids = list;
    }

    /**
     * Argument order is fixed: the first value must be a d_2 and the second a Map, else
     * ClassCastException.
     */
    @Override
    public final Object a(Object obj, Object obj2) {
        return DiscoverInteractor.buildArticleResult(this.interactor, this.ids, (d_2) obj, (Map) obj2);
    }
}
