/*
 * RxJava Function bound to one DeeplinkDiscoverApi that converts each UserDataResponse through
 * DeeplinkDiscoverApi.toUserDataPartial, passing the bound API first. Input of any other type
 * throws ClassCastException.
 */
package app.discover;

import and.audm.article.userdata_backend_model.UserDataResponse;

public final class MapUserDataFunction implements io.reactivex.functions.Function {
    public final DiscoverRepository.DeeplinkDiscoverApi deeplinkApi;

    public MapUserDataFunction(DiscoverRepository.DeeplinkDiscoverApi deeplinkApi) {
        this.deeplinkApi = deeplinkApi;
    }

    @Override
    public final Object apply(Object o) {
        return DiscoverRepository.DeeplinkDiscoverApi.toUserDataPartial(deeplinkApi, (UserDataResponse) o);
    }
}
