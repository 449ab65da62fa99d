/*
 * RxJava Function that casts each item to Long and maps it through
 * StorageWarningController.checkLowDiskSpace, using the controller given at construction.
 */
package app.di.home;

import io.reactivex.functions.Function;

public final class LongMapper implements Function {
    public final StorageWarningController controller;

    public LongMapper(StorageWarningController storageWarningController) {
        this.controller = storageWarningController;
    }

    @Override
    public final Object apply(Object obj) {
        return StorageWarningController.checkLowDiskSpace(this.controller, (Long) obj);
    }
}
