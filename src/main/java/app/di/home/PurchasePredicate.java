/*
 * RxJava Predicate tied to one StorageWarningController that casts each item to
 * PlayQueue.QueueEvent and returns hasNoLowDiskSpace for that controller and event.
 */
package app.di.home;

import io.reactivex.functions.Predicate;

import playqueue.PlayQueue;

public final class PurchasePredicate implements Predicate {
    public final StorageWarningController controller;

    public PurchasePredicate(StorageWarningController storageWarningController) {
        this.controller = storageWarningController;
    }

    @Override
    public final boolean test(Object obj) {
        return StorageWarningController.hasNoLowDiskSpace(this.controller, (PlayQueue.QueueEvent) obj);
    }
}
