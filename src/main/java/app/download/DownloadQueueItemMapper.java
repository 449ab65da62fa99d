/*
 * Turns an OfflineState into a plain Object through ArticleDownloadQueue.toItem; stateless, so the
 * single INSTANCE can be shared across streams.
 */
package app.download;

import io.reactivex.functions.Function;

import offline.OfflineState;

public final class DownloadQueueItemMapper implements Function<OfflineState, Object> {

  public static final DownloadQueueItemMapper INSTANCE = new DownloadQueueItemMapper();

  private DownloadQueueItemMapper() {}

  @Override
  public Object apply(OfflineState offlineState) {
    return ArticleDownloadQueue.toItem(offlineState);
  }
}
