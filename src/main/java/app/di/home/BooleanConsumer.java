package app.di.home;

import ce.f_2;

/**
 * Passes a Boolean to showStorageWarning for the held controller. Other types throw
 * ClassCastException.
 */
public final class BooleanConsumer implements f_2 {
    public final StorageWarningController controller;

    public BooleanConsumer(StorageWarningController storageWarningController) {
        this.controller = storageWarningController;
    }

    @Override
    public final void accept(Object obj) {
        StorageWarningController.showStorageWarning(this.controller, (Boolean) obj);
    }
}
