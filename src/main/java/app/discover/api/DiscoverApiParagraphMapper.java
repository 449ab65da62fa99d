/*
 * Adapts DiscoverApiInteractor.mapParagraphResponse into an RxJava Function, so a stream of
 * Response_para values can be mapped through one shared, stateless instance.
 */
package app.discover.api;

import and.audm.article.backend_model_new.segmented.paragraphs.Response_para;
import and.audm.libs_discover.model.DiscoverApiInteractor;

import io.reactivex.functions.Function;

public final class DiscoverApiParagraphMapper implements Function {
    public static final DiscoverApiParagraphMapper INSTANCE = new DiscoverApiParagraphMapper();

    private DiscoverApiParagraphMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        // Input of any type other than Response_para throws ClassCastException at this cast.
        return DiscoverApiInteractor.mapParagraphResponse((Response_para) obj);
    }
}
