package app.filter.core;

import reactive.c_2;

/**
 * One type that is both an IndexPicker and a c_2.
 */
public interface CombinedPicker<T> extends IndexPicker<T>, c_2 {}
