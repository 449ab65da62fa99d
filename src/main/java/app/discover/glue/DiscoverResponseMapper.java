/*
 * A stateless RxJava Function, shared through INSTANCE, that maps each Response_small to the
 * result of DiscoverInteractor.extractArticleVersions.
 */
package app.discover.glue;

import and.audm.article.backend_model_new.segmented.minimum.Response_small;
import and.audm.discover.model.DiscoverInteractor;

import io.reactivex.functions.Function;

public final class DiscoverResponseMapper implements Function {
    public static final DiscoverResponseMapper INSTANCE = new DiscoverResponseMapper();

    private DiscoverResponseMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        // Input of any other type throws ClassCastException at this cast.
        return DiscoverInteractor.extractArticleVersions((Response_small) obj);
    }
}
