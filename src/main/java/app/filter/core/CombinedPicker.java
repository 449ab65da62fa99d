package app.filter.core;

import org.reactivestreams.Subscription;

/**
 * One type that is both an IndexPicker and a Subscription.
 */
public interface CombinedPicker<T> extends IndexPicker<T>, Subscription {}
