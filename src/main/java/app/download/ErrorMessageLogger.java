/*
 * Final error handler of subscribe's chain; only the message is logged, and the chain has ended by
 * then until subscribe is called again.
 */
package app.download;

import io.reactivex.functions.Consumer;

/** Logs the message of an error. */
public final class ErrorMessageLogger implements Consumer<Throwable> {

  public static final ErrorMessageLogger INSTANCE = new ErrorMessageLogger();

  private ErrorMessageLogger() {}

  @Override
  public void accept(Throwable o) {
    ArticleDownloader.logErrorSafe(o);
  }
}
