/*
 * Maps attempt number n to a timer of 3 to the power n seconds, so attempts one to four wait 3, 9,
 * 27 and 81 seconds.
 */
package app.download;

import io.reactivex.functions.Function;

import io.reactivex.ObservableSource;

public final class RetryDelayMapper implements Function<Integer, ObservableSource<Long>> {

  public static final RetryDelayMapper INSTANCE = new RetryDelayMapper();

  private RetryDelayMapper() {}

  @Override
  public ObservableSource<Long> apply(Integer i) {
    return ArticleDownloader.retryDelay(i);
  }
}
