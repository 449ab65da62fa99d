/*
 * Gives each download error in articleFlow its own 5-second timer; the error itself is ignored, so
 * every failure type waits the same time.
 */
package app.download;

import io.reactivex.functions.Function;

import io.reactivex.ObservableSource;

public final class ErrorDelayMapper implements Function<Throwable, ObservableSource<Long>> {

  public static final ErrorDelayMapper INSTANCE = new ErrorDelayMapper();

  private ErrorDelayMapper() {}

  @Override
  public ObservableSource<Long> apply(Throwable errs) {
    return ArticleDownloader.errorDelay(errs);
  }
}
