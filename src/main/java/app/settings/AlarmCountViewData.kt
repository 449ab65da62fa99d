/*
 * Carries whether an alarm count is shown and its display text.
 */
package app.settings

data class AlarmCountViewData(
    val isVisible: Boolean,
    val display: String
)
