/*
 * Turns an Object array into an OfflineState through ArticleDownloadQueue.asArray; stateless, so
 * the single INSTANCE is shared.
 */
package app.download;

import io.reactivex.functions.Function;

public final class DownloadQueueArrayMapper
implements Function<Object[], offline.OfflineState> {

  public static final DownloadQueueArrayMapper INSTANCE = new DownloadQueueArrayMapper();

  private DownloadQueueArrayMapper() {}

  @Override
  public offline.OfflineState apply(Object[] items) {
    return ArticleDownloadQueue.asArray(items);
  }
}
