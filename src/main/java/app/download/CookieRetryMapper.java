/*
 * Retry handler for fetchCookie: pairs errors with attempts one to four and waits 3, 9, 27, then
 * 81 seconds before each resubscribe.
 */
package app.download;

import io.reactivex.functions.Function;

import io.reactivex.ObservableSource;

import io.reactivex.Observable;

public final class CookieRetryMapper implements Function<Observable<Throwable>, ObservableSource<?>> {

  public static final CookieRetryMapper INSTANCE = new CookieRetryMapper();

  private CookieRetryMapper() {}

  @Override
  public ObservableSource<?> apply(Observable<Throwable> errs) {
    return ArticleDownloader.retryWithBackoffSafe(errs);
  }
}
