package app.filter.core;

import io.reactivex.Flowable;

public interface Source<T> {
  /**
   * Gives access to values of type T through the returned Flowable.
   */
  Flowable<T> observe();
}
