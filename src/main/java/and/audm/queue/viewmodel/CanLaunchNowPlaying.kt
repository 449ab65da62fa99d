/*
 * Single-method callback through which queue code asks its implementer to launch now-playing.
 */
package and.audm.queue.viewmodel

interface CanLaunchNowPlaying {
    fun launchNowPlaying()
}
