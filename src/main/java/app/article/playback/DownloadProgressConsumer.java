/*
 * Rx consumer that casts each item to a PlayQueue queue event and passes it, with its handler, to
 * QueueController.applyActionWithQueue.
 */
package app.article.playback;

import playqueue.PlayQueue;

import io.reactivex.functions.Consumer;

public final class DownloadProgressConsumer implements Consumer {

    public final QueueController handler;

    public DownloadProgressConsumer(QueueController handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        QueueController.applyActionWithQueue(handler, (PlayQueue.QueueEvent) obj);
    }
}
