/*
 * RxJava Predicate bound to one StorageWarningController that casts each item to
 * PlayQueue.QueueEvent and returns isGlobalFlagSet for that controller and event.
 */
package app.di.home;

import io.reactivex.functions.Predicate;

import playqueue.PlayQueue;

public final class BooleanPredicate implements Predicate {
    public final StorageWarningController controller;

    public BooleanPredicate(StorageWarningController storageWarningController) {
        this.controller = storageWarningController;
    }

    @Override
    public final boolean test(Object obj) {
        return StorageWarningController.isGlobalFlagSet(this.controller, (PlayQueue.QueueEvent) obj);
    }
}
