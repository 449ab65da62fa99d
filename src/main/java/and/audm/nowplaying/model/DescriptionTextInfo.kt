package and.audm.nowplaying.model

import and.audm.player_shared.model.PlayerSpeed

/**
 * The article whose progress changed, with the player speed at that moment: the now-playing
 * screen's description line (time left at that speed) is made from the two.
 */
data class DescriptionTextInfo(val id: String, val speed: PlayerSpeed)
