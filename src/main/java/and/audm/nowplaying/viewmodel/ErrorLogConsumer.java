package and.audm.nowplaying.viewmodel;

import ce.f_2;
import eh.a_2;

/**
 * Stateless singleton reached through INSTANCE; the constructor is private.
 */
public final class ErrorLogConsumer implements f_2 {
  private ErrorLogConsumer() {
  }

  @Override
  public final void accept(Object object) {
    // A non-Throwable argument throws ClassCastException before a_2.d runs.
    a_2.d((Throwable) object);
  }

  public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();
}
