/*
 * Holds filter title visibility, its count, and two highlight flags.
 */
package app.filter

data class FilterSelectedChangeData(
  val shouldShowFilterTitle: Boolean,
  val filterTitleCount: Int,
  val shouldHighlightClearAll: Boolean,
  val shouldHighlightApply: Boolean
)
