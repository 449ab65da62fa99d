package and.audm.queue_queue.viewmodel;

import io.reactivex.functions.Consumer;

public final class TrackIdConsumer implements Consumer {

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
