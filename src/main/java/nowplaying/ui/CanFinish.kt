package nowplaying.ui

/**
 * The now-playing screen as its view model closes it: the whole screen, or a dialog over it.
 */
interface CanFinish {
    fun finish()
    fun closeDialog()
}
