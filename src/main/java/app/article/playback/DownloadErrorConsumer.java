/*
 * Rx consumer that casts each item to a PlayQueue queue event and passes it, with its handler, to
 * QueueController.stopPlayback.
 */
package app.article.playback;

import playqueue.PlayQueue;

import io.reactivex.functions.Consumer;

public final class DownloadErrorConsumer implements Consumer {

    public final QueueController handler;

    public DownloadErrorConsumer(QueueController handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        QueueController.stopPlayback(handler, (PlayQueue.QueueEvent) obj);
    }
}
