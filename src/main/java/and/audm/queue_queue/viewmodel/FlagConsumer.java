/*
 * RxJava Consumer bound to one QueueViewModel. It casts each value to Boolean and passes it, with
 * that view model, to onCanDownloadChanged.
 */
package and.audm.queue_queue.viewmodel;

import io.reactivex.functions.Consumer;

public final class FlagConsumer implements Consumer {

    public final QueueViewModel viewModel;

    public FlagConsumer(QueueViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        QueueViewModel.onCanDownloadChanged(this.viewModel, (Boolean) value);
    }
}
