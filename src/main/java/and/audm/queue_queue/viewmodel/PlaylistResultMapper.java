/*
 * Stateless RxJava Function that maps each PlayQueue.QueueEvent to the result of
 * QueueViewModel.extractArticles. The private constructor keeps INSTANCE as its only object.
 */
package and.audm.queue_queue.viewmodel;

import io.reactivex.functions.Function;

import playqueue.PlayQueue;

public final class PlaylistResultMapper implements Function {

    public static final PlaylistResultMapper INSTANCE = new PlaylistResultMapper();

    private PlaylistResultMapper() {
    }

    @Override
    public Object apply(Object value) {
        return QueueViewModel.extractArticles((PlayQueue.QueueEvent) value);
    }
}
