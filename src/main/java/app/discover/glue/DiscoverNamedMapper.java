/*
 * An RxJava Function holding a DiscoverInteractor and a String tag; each List it receives goes,
 * together with both, to DiscoverInteractor.getOrFetchArticles, and that call's result is
 * returned.
 */
package app.discover.glue;

import and.audm.discover.model.DiscoverInteractor;

import io.reactivex.functions.Function;

import java.util.List;

public final class DiscoverNamedMapper implements Function {
    public final String tag;
    public final DiscoverInteractor interactor;

    public DiscoverNamedMapper(DiscoverInteractor discoverInteractor, String str) {
        this.interactor = discoverInteractor;
        this.tag = str;
    }

    @Override
    public final Object apply(Object obj) {
        return DiscoverInteractor.getOrFetchArticles(this.interactor, this.tag, (List) obj);
    }
}
