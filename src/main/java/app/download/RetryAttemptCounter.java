/*
 * Zip function for fetchCookie's retries: drops each error and keeps its paired attempt number,
 * one to four, for RetryDelayMapper to turn into a delay.
 */
package app.download;

import io.reactivex.functions.BiFunction;

public final class RetryAttemptCounter
implements BiFunction<Throwable, Integer, Integer> {

  public static final RetryAttemptCounter INSTANCE = new RetryAttemptCounter();

  private RetryAttemptCounter() {}

  @Override
  public Integer apply(Throwable errs, Integer attempt) {
    return ArticleDownloader.retryAttemptSafe(errs, attempt);
  }
}
