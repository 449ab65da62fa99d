package alarm.ui

/**
 * The play-options dialog as its view model closes it once a choice is made.
 */
interface FragmentDismisser {
    fun closeDialog()
}
