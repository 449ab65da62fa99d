/*
 * Stateless Rx consumer, shared through one INSTANCE, that casts each item to a queue event for
 * QueueController.noOpAction.
 */
package app.article.playback;

import playqueue.PlayQueue;

import io.reactivex.functions.Consumer;

public final class DownloadIdleConsumer implements Consumer {
    public static final DownloadIdleConsumer INSTANCE = new DownloadIdleConsumer();

    private DownloadIdleConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        QueueController.noOpAction((PlayQueue.QueueEvent) obj);
    }
}
