package app.subscribe.view

/**
 * Shows an error of the subscribe step and offers to pass it on to support.
 */
interface CanShowError {
    fun showHelpDialog(displayedError: String)
}
