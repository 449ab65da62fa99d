/*
 * RxJava Predicate bound to one QueueViewModel. Each value is cast to String and passes only when
 * isQueueLoadedForListening returns true for it.
 */
package and.audm.queue_queue.viewmodel;

import io.reactivex.functions.Predicate;

public final class ItemKeyPredicate implements Predicate {

    public final QueueViewModel viewModel;

    public ItemKeyPredicate(QueueViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean test(Object value) {
        return QueueViewModel.isQueueLoadedForListening(this.viewModel, (String) value);
    }
}
