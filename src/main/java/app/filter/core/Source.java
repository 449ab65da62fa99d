package app.filter.core;

import wd.f_2;

public interface Source<T> {
  /**
   * Gives access to values of type T through the returned f_2.
   */
  f_2<T> observe();
}
