/*
 * RxJava Predicate bound to one QueueViewModel. Each value is cast to String and passes only when
 * isArticleQueuedForDownload returns true for it.
 */
package and.audm.queue_queue.viewmodel;

import io.reactivex.functions.Predicate;

public final class ItemMatchPredicate implements Predicate {

    public final QueueViewModel viewModel;

    public ItemMatchPredicate(QueueViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean test(Object value) {
        return QueueViewModel.isArticleQueuedForDownload(this.viewModel, (String) value);
    }
}
