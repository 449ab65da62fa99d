/*
 * RxJava Function bound to one DeeplinkDiscoverApi. Each Response_AV it receives is turned into a
 * result by DeeplinkDiscoverApi.articleFromResponse, with the bound API passed first.
 */
package app.discover;

import and.audm.article.backend_model_new.associatedDataForAV.Response_AV;

public final class MapAvFunction implements io.reactivex.functions.Function {
    public final DiscoverRepository.DeeplinkDiscoverApi deeplinkApi;

    public MapAvFunction(DiscoverRepository.DeeplinkDiscoverApi deeplinkApi) {
        this.deeplinkApi = deeplinkApi;
    }

    @Override
    public final Object apply(Object o) {
        return DiscoverRepository.DeeplinkDiscoverApi.articleFromResponse(deeplinkApi, (Response_AV) o);
    }
}
