package app.filter.core;

/**
 * The common base of the pickers; IndexPicker adds pick.
 */
public interface BasePicker<T> {}
