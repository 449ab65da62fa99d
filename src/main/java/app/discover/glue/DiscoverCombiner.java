package app.discover.glue;

import and.audm.discover.model.DiscoverInteractor;

import androidx.core.util.Pair;

import io.reactivex.functions.BiFunction;

import java.util.List;
import java.util.Map;

public final class DiscoverCombiner implements BiFunction {
    public final List ids;
    public final DiscoverInteractor interactor;

    public DiscoverCombiner(DiscoverInteractor discoverInteractor, List list) {
        this.interactor = discoverInteractor;
        this.ids = list;
    }

    /**
     * Argument order is fixed: the first value must be a Pair and the second a Map, else
     * ClassCastException.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        return DiscoverInteractor.buildArticleResult(this.interactor, this.ids, (Pair) obj, (Map) obj2);
    }
}
