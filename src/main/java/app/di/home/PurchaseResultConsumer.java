/*
 * RxJava Consumer tied to one StorageWarningController that casts each item to
 * PlayQueue.QueueEvent and hands it to showWarningOnCheck along with the controller.
 */
package app.di.home;

import io.reactivex.functions.Consumer;

import playqueue.PlayQueue;

public final class PurchaseResultConsumer implements Consumer {
    public final StorageWarningController controller;

    public PurchaseResultConsumer(StorageWarningController storageWarningController) {
        this.controller = storageWarningController;
    }

    @Override
    public final void accept(Object obj) {
        StorageWarningController.showWarningOnCheck(this.controller, (PlayQueue.QueueEvent) obj);
    }
}
