package app.download;

import io.reactivex.functions.Function;

public final class DownloadQueueArrayMapper
implements Function<Object[], Boolean> {

  public static final DownloadQueueArrayMapper INSTANCE = new DownloadQueueArrayMapper();

  private DownloadQueueArrayMapper() {}

  @Override
  public Boolean apply(Object[] items) {
    // Shared stateless instance delegating to ArticleDownloadQueue.asArray.
    return ArticleDownloadQueue.asArray(items);
  }
}
