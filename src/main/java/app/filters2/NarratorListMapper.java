/*
 * Stateless RxJava Function shared through INSTANCE that passes a List to
 * FilterDataRepository.iterableOf; a non-List input throws ClassCastException.
 */
package app.filters2;

import io.reactivex.functions.Function;

import java.util.List;

public final class NarratorListMapper implements Function {
    public static final NarratorListMapper INSTANCE = new NarratorListMapper();

    private NarratorListMapper() {
    }

    @Override
    public final Object apply(Object filters) {
        return FilterDataRepository.iterableOf((List) filters);
    }
}
