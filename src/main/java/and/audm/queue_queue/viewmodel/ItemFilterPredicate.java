/*
 * RxJava Predicate bound to one QueueViewModel. Each value is cast to String and passes only when
 * isArticleQueuedForListening returns true for it.
 */
package and.audm.queue_queue.viewmodel;

import io.reactivex.functions.Predicate;

public final class ItemFilterPredicate implements Predicate {

    public final QueueViewModel viewModel;

    public ItemFilterPredicate(QueueViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean test(Object value) {
        return QueueViewModel.isArticleQueuedForListening(this.viewModel, (String) value);
    }
}
