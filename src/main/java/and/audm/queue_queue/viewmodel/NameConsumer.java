/*
 * RxJava Consumer bound to one QueueViewModel. It casts each value to String and hands it, with
 * that view model, to onArticleCacheListening.
 */
package and.audm.queue_queue.viewmodel;

import io.reactivex.functions.Consumer;

public final class NameConsumer implements Consumer {

    public final QueueViewModel viewModel;

    public NameConsumer(QueueViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        QueueViewModel.onArticleCacheListening(this.viewModel, (String) value);
    }
}
