/*
 * Stateless RxJava Predicate, shared through INSTANCE, that casts each item to
 * PlayQueue.QueueEvent and returns StorageWarningController.isAddNoUpdate for it.
 */
package app.di.home;

import io.reactivex.functions.Predicate;

import playqueue.PlayQueue;

public final class PurchaseFilter implements Predicate {
    public static final PurchaseFilter INSTANCE = new PurchaseFilter();

    private PurchaseFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return StorageWarningController.isAddNoUpdate((PlayQueue.QueueEvent) obj);
    }
}
