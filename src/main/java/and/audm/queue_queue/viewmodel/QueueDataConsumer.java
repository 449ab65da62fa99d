/*
 * RxJava Consumer bound to one QueueViewModel. Each value must be a QueueData, which is passed
 * with that view model to onQueueDataChanged; other types fail the cast.
 */
package and.audm.queue_queue.viewmodel;

import and.audm.queue.viewmodel.QueueData;

import io.reactivex.functions.Consumer;

public final class QueueDataConsumer implements Consumer {

    public final QueueViewModel viewModel;

    public QueueDataConsumer(QueueViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        QueueViewModel.onQueueDataChanged(this.viewModel, (QueueData) value);
    }
}
