package nowplaying.ui

/**
 * The now-playing screen as its view model opens the play options (the sleep timer) over it.
 */
interface CanShowAlarm {
    fun share()
}
