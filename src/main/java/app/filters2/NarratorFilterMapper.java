/*
 * Stateless RxJava Function shared through INSTANCE that maps a NarratorFilterDb via
 * FilterDataRepository.narratorNameOf; other input types fail the cast.
 */
package app.filters2;

import io.reactivex.functions.Function;

public final class NarratorFilterMapper implements Function {
    public static final NarratorFilterMapper INSTANCE = new NarratorFilterMapper();

    private NarratorFilterMapper() {
    }

    @Override
    public final Object apply(Object filter) {
        return FilterDataRepository.narratorNameOf((NarratorFilterDb) filter);
    }
}
