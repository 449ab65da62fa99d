/*
 * An RxJava Function holding one DiscoverInteractor and one String; each Map it receives is
 * passed, together with both, to DiscoverInteractor.fetchMinimal, and that call's result is
 * returned.
 */
package app.discover.glue;

import and.audm.discover.model.DiscoverInteractor;

import io.reactivex.functions.Function;

import java.util.Map;

public final class DiscoverFilterMapper implements Function {
    public final DiscoverInteractor interactor;
    public final String query;

    public DiscoverFilterMapper(DiscoverInteractor discoverInteractor, String str) {
        this.interactor = discoverInteractor;
        this.query = str;
    }

    @Override
    public final Object apply(Object obj) {
        return DiscoverInteractor.fetchMinimal(this.interactor, this.query, (Map) obj);
    }
}
