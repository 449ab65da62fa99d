/*
 * Adapts StorageWarningController.showStorageWarning to an RxJava Consumer, casting each emitted
 * item to Boolean and passing it along with the captured controller.
 */
package app.di.home;

import io.reactivex.functions.Consumer;

public final class BooleanConsumer implements Consumer {
    public final StorageWarningController controller;

    public BooleanConsumer(StorageWarningController storageWarningController) {
        this.controller = storageWarningController;
    }

    @Override
    public final void accept(Object obj) {
        StorageWarningController.showStorageWarning(this.controller, (Boolean) obj);
    }
}
