/*
 * Retry handler for articleFlow: maps download errors to one 5-second timer per error, each tick
 * resubscribing the whole download chain, with no limit.
 */
package app.download;

import io.reactivex.functions.Function;

import io.reactivex.ObservableSource;

import io.reactivex.Observable;

public final class CookieExpiryMapper implements Function<Observable<Throwable>, ObservableSource<?>> {

  public static final CookieExpiryMapper INSTANCE = new CookieExpiryMapper();

  private CookieExpiryMapper() {}

  @Override
  public ObservableSource<?> apply(Observable<Throwable> errs) {
    return ArticleDownloader.delayAfterRequest(errs);
  }
}
