package app.filter.core;

import io.reactivex.FlowableSubscriber;

/**
 * Matcher adds a single per-item test to what FlowableSubscriber already requires.
 */
public interface Matcher<T> extends FlowableSubscriber<T> {

  /**
   * Returns whether item satisfies this matcher.
   */
  boolean matches(T item);
}
