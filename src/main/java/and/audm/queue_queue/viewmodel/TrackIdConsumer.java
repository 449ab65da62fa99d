package and.audm.queue_queue.viewmodel;

import ce.f_2;

public final class TrackIdConsumer implements f_2 {

    public final QueueViewModel viewModel;

    public TrackIdConsumer(QueueViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        // Reports each article id that the cache is downloading. Values must be Strings.
        QueueViewModel.onArticleCacheDownloading(this.viewModel, (String) value);
    }
}
