package and.audm.queue_queue.viewmodel;

import ce.f_2;

public final class NameConsumer implements f_2 {

    public final QueueViewModel viewModel;

    public NameConsumer(QueueViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        // Reports each article id along the listening cache path.
        QueueViewModel.onArticleCacheListening(this.viewModel, (String) value);
    }
}
