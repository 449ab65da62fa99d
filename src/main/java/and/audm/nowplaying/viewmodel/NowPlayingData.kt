package and.audm.nowplaying.viewmodel

import and.audm.player_shared.model.PlayerState

/**
 * What the now-playing screen shows of the player: its state, and whether the user has taken over
 * the paragraph list's scrolling (then it no longer follows the listening position).
 */
data class NowPlayingData(
    val isInManualScrollMode: Boolean = false,
    val playerState: PlayerState = PlayerState()
)
