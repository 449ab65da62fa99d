/*
 * Stateless RxJava Predicate, shared through INSTANCE, that casts each item to Boolean and returns
 * StorageWarningController.isNotEnoughStorage for it.
 */
package app.di.home;

import io.reactivex.functions.Predicate;

public final class BooleanFilter implements Predicate {
    public static final BooleanFilter INSTANCE = new BooleanFilter();

    private BooleanFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return StorageWarningController.isNotEnoughStorage((Boolean) obj);
    }
}
