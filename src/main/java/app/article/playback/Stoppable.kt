/*
 * Declares a single stop operation for types that can be halted.
 */
package app.article.playback

interface Stoppable {
     fun stop()

}
