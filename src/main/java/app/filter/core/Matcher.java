package app.filter.core;

import wd.i_2;

/**
 * Matcher adds a single per-item test to what i_2 already requires.
 */
public interface Matcher<T> extends i_2<T> {

  /**
   * Returns whether item satisfies this matcher.
   */
  boolean matches(T item);
}
