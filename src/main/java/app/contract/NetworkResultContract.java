package app.contract;

import hd.b_2;

import app.queue.QueueFragment;

/**
 * Fixes the generic type to QueueFragment for both the interface and its base class.
 */
public interface NetworkResultContract
        extends b_2<QueueFragment> {
    abstract class NetworkResultContractBase
            extends b_2.a_2<QueueFragment> {
    }
}
