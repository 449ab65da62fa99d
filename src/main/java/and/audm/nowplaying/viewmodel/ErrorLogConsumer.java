/*
 * Singleton RxJava Consumer that logs each received Throwable through Timber at debug priority,
 * for use wherever a Consumer of errors is expected.
 */
package and.audm.nowplaying.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorLogConsumer implements Consumer {
  private ErrorLogConsumer() {
  }

  @Override
  public final void accept(Object object) {
    // A non-Throwable argument throws ClassCastException before Timber.d runs.
    Timber.d((Throwable) object);
  }

  public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();
}
