package app.article.playback

/**
 * Single stop action shared by playback components.
 */
internal interface Stoppable {
     fun stop()

}
