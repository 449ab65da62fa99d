/*
 * Dagger AndroidInjector for QueueFragment, together with an abstract AndroidInjector.Builder
 * subtype used to construct it.
 */
package app.contract;

import dagger.android.AndroidInjector;

import app.queue.QueueFragment;

public interface NetworkResultContract
        extends AndroidInjector<QueueFragment> {
    abstract class NetworkResultContractBase
            extends AndroidInjector.Builder<QueueFragment> {
    }
}
