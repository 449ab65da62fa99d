/*
 * RxJava Function bound to a DiscoverDetailsInteractor and an id. It maps each Response_detail
 * through DiscoverDetailsInteractor.resolveDetails, passing the interactor, the id, then the
 * response.
 */
package app.discover;

import and.audm.global.backend_model_new.segmented.minimum.Response_detail;

public final class MapDetailFunction implements io.reactivex.functions.Function {
    public final DiscoverDetailsInteractor interactor;
    public final String id;

    public MapDetailFunction(DiscoverDetailsInteractor interactor, String id) {
        this.interactor = interactor;
        this.id = id;
    }

    @Override
    public final Object apply(Object o) {
        return DiscoverDetailsInteractor.resolveDetails(interactor, id, (Response_detail) o);
    }
}
