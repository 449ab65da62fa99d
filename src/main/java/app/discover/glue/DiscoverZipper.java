/*
 * A stateless RxJava BiFunction, shared through INSTANCE, that combines a
 * PublicationListsResponse_new and a Response_detail through DiscoverInteractor.pairResponses.
 */
package app.discover.glue;

import and.audm.article.backend_model_new.PublicationListsResponse_new;
import and.audm.discover.model.DiscoverInteractor;
import and.audm.global.backend_model_new.segmented.minimum.Response_detail;

import io.reactivex.functions.BiFunction;

public final class DiscoverZipper implements BiFunction {
    public static final DiscoverZipper INSTANCE = new DiscoverZipper();

    private DiscoverZipper() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Argument order matters: the first must be the PublicationListsResponse_new and the
        // second the Response_detail, or a cast fails.
        return DiscoverInteractor.pairResponses((PublicationListsResponse_new) obj, (Response_detail) obj2);
    }
}
