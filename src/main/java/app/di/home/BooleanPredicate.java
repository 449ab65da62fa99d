package app.di.home;

import ce.i_2;

import playqueue.PlayQueue;

/**
 * Tests a PlayQueue.QueueEvent, not a Boolean, through isGlobalFlagSet on the held controller.
 */
public final class BooleanPredicate implements i_2 {
    public final StorageWarningController controller;

    public BooleanPredicate(StorageWarningController storageWarningController) {
        this.controller = storageWarningController;
    }

    @Override
    public final boolean test(Object obj) {
        return StorageWarningController.isGlobalFlagSet(this.controller, (PlayQueue.QueueEvent) obj);
    }
}
