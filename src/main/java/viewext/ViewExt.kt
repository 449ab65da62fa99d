package viewext

import android.view.View

/**
 * Enables or disables the view; a click runs the action only while the view is enabled.
 */
fun View.setEnabledClick(enabled: Boolean, action: () -> Unit) {
    isEnabled = enabled
    setOnClickListener(if (enabled) View.OnClickListener { action() } else null)
    isClickable = enabled
}
