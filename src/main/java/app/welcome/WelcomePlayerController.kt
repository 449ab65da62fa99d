/*
 * Toggles playback for a page. When nothing is playing or another page is current, it loads the
 * page's uri starting from that page's saved progress. When this page is already current, it
 * pauses.
 */
package app.welcome

import android.net.Uri

class WelcomePlayerController(
    private val welcomePlayerStates: WelcomePlayerStates,
    private val welcomePlayerInteractor: WelcomePlayerInteractor
) {
    fun playPage(
        uri: Uri,
        pageIndex: Int
    ) = when {
        isPlayingNothing() || isNotPlayingCurrentPage(pageIndex) -> welcomePlayerInteractor.loadAndPlay(
            uri,
            welcomePlayerStates.pageProgress[pageIndex],
            pageIndex
        )
        else -> welcomePlayerInteractor.pause()
    }

    private fun isPlayingNothing() = (welcomePlayerStates.currentIndex == WelcomePlayerStates.notCurrentlyPlaying);
    private fun isNotPlayingCurrentPage(pageIndex: Int) = (pageIndex != welcomePlayerStates.currentIndex)
}
