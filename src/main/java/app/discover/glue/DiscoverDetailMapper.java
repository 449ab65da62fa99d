/*
 * An RxJava Function bound to one DiscoverInteractor; each Response_detail it receives goes,
 * together with that interactor, to DiscoverInteractor.fetchPublications, and that call's result
 * is returned.
 */
package app.discover.glue;

import and.audm.discover.model.DiscoverInteractor;
import and.audm.global.backend_model_new.segmented.minimum.Response_detail;

import io.reactivex.functions.Function;

public final class DiscoverDetailMapper implements Function {
    public final DiscoverInteractor interactor;

    public DiscoverDetailMapper(DiscoverInteractor discoverInteractor) {
        this.interactor = discoverInteractor;
    }

    @Override
    public final Object apply(Object obj) {
        return DiscoverInteractor.fetchPublications(this.interactor, (Response_detail) obj);
    }
}
