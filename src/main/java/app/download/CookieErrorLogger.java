/*
 * Logs each cookie-request failure from fetchCookie's doOnError; the error still goes on to the
 * retry handler.
 */
package app.download;

import io.reactivex.functions.Consumer;

public final class CookieErrorLogger implements Consumer<Throwable> {

  public static final CookieErrorLogger INSTANCE = new CookieErrorLogger();

  private CookieErrorLogger() {}

  @Override
  public void accept(Throwable error) {
    ArticleDownloader.logCookieFailureSafe(error);
  }
}
