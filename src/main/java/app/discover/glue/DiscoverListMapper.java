/*
 * A stateless RxJava Function, shared through INSTANCE, that maps each List to the result of
 * DiscoverInteractor.extractIds.
 */
package app.discover.glue;

import and.audm.discover.model.DiscoverInteractor;

import io.reactivex.functions.Function;

import java.util.List;

public final class DiscoverListMapper implements Function {
    public static final DiscoverListMapper INSTANCE = new DiscoverListMapper();

    private DiscoverListMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return DiscoverInteractor.extractIds((List) obj);
    }
}
