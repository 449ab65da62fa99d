package and.audm.queue_queue.viewmodel;

import ce.g_2;

import playqueue.PlayQueue;

public final class PlaylistResultMapper implements g_2 {

    public static final PlaylistResultMapper INSTANCE = new PlaylistResultMapper();

    private PlaylistResultMapper() {
    }

    @Override
    public Object apply(Object value) {
        // Turns a queue event into its articles. Any other value type throws ClassCastException.
        return QueueViewModel.extractArticles((PlayQueue.QueueEvent) value);
    }
}
