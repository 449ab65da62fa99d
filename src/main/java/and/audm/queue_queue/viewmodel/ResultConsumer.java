package and.audm.queue_queue.viewmodel;

import ce.f_2;

import reactive.QueueLoadEvent;

public final class ResultConsumer implements f_2 {

    public final QueueViewModel viewModel;

    public ResultConsumer(QueueViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        // Sends each QueueLoadEvent to onQueueRequested. Other types throw ClassCastException.
        QueueViewModel.onQueueRequested(this.viewModel, (QueueLoadEvent) value);
    }
}
