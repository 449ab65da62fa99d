package and.audm.queue_queue.viewmodel;

import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscription;

public final class ResultConsumer implements Consumer {

    public final QueueViewModel viewModel;

    public ResultConsumer(QueueViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        // Sends each Subscription to onQueueRequested. Other types throw ClassCastException.
        QueueViewModel.onQueueRequested(this.viewModel, (Subscription) value);
    }
}
