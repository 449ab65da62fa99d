/*
 * Rx consumer that casts each item to a PlayQueue queue event and passes it, with its handler, to
 * QueueController.applyAction.
 */
package app.article.playback;

import playqueue.PlayQueue;

import io.reactivex.functions.Consumer;

public final class DownloadCancelConsumer implements Consumer {

    public final QueueController handler;

    public DownloadCancelConsumer(QueueController handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        QueueController.applyAction(handler, (PlayQueue.QueueEvent) obj);
    }
}
