/*
 * RxJava Predicate that casts each item to Long and passes it, with the captured controller, to
 * StorageWarningController.isGlobalFlagEnabled.
 */
package app.di.home;

import io.reactivex.functions.Predicate;

public final class LongPredicate implements Predicate {
    public final StorageWarningController controller;

    public LongPredicate(StorageWarningController storageWarningController) {
        this.controller = storageWarningController;
    }

    @Override
    public final boolean test(Object obj) {
        return StorageWarningController.isGlobalFlagEnabled(this.controller, (Long) obj);
    }
}
