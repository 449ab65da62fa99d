/*
 * Stateless single-instance RxJava BiFunction. It casts its first value to
 * PublicationListsResponse_new and its second to Response_detail, then returns
 * DiscoverDetailsInteractor.pairDetails of the two. Values of other types throw
 * ClassCastException.
 */
package app.discover;

import and.audm.article.backend_model_new.PublicationListsResponse_new;
import and.audm.global.backend_model_new.segmented.minimum.Response_detail;

public final class CombineResultsFunction implements io.reactivex.functions.BiFunction {
    public static final CombineResultsFunction instance = new CombineResultsFunction();

    private CombineResultsFunction() {
    }

    @Override
    public final Object apply(Object o, Object o1) {
        return DiscoverDetailsInteractor.pairDetails((PublicationListsResponse_new) o, (Response_detail) o1);
    }
}
