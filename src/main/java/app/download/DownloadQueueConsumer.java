/*
 * Forwards each OfflineState, with the queue held here, to the static
 * ArticleDownloadQueue.onOfflineState; one consumer instance serves one queue.
 */
package app.download;

import io.reactivex.functions.Consumer;

import offline.OfflineState;

public final class DownloadQueueConsumer implements Consumer<OfflineState> {

  public final ArticleDownloadQueue queue;

  public DownloadQueueConsumer(ArticleDownloadQueue queue) {
    this.queue = queue;
  }

  @Override
  public void accept(OfflineState offlineState) {
    ArticleDownloadQueue.onOfflineState(queue, offlineState);
  }
}
