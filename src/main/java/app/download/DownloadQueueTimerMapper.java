/*
 * Maps each Long tick to a Boolean by passing it with the held queue to
 * ArticleDownloadQueue.timerFor; one instance is bound to one queue.
 */
package app.download;

import io.reactivex.functions.Function;

import reactive.ObservableSource;

public final class DownloadQueueTimerMapper implements Function<Long, Boolean> {

  public final ArticleDownloadQueue queue;

  public DownloadQueueTimerMapper(ArticleDownloadQueue queue) {
    this.queue = queue;
  }

  @Override
  public Boolean apply(Long atStatus) {
    return ArticleDownloadQueue.timerFor(queue, atStatus);
  }
}
