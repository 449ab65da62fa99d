/*
 * Adds to BasePicker one pick method that takes and returns an int.
 */
package app.filter.core;

public interface IndexPicker<T> extends BasePicker<T> {

  int pick(int from);
}
