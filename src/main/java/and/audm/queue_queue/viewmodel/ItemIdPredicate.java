/*
 * RxJava Predicate bound to one QueueViewModel. Each value is cast to String and passes only when
 * isQueueLoadedForDownload returns true for it.
 */
package and.audm.queue_queue.viewmodel;

import io.reactivex.functions.Predicate;

public final class ItemIdPredicate implements Predicate {

    public final QueueViewModel viewModel;

    public ItemIdPredicate(QueueViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean test(Object value) {
        return QueueViewModel.isQueueLoadedForDownload(this.viewModel, (String) value);
    }
}
