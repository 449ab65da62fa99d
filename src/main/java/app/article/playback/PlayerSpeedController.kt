/*
 * Applies the playback speed saved in preferences to the player once the service connector
 * supplies its controller. subscribeToSpeed starts that wait, and dispose cancels it.
 */
package app.article.playback

import and.audm.player_shared.model.PlayerSpeed
import app.injection.PlaybackPrefs
import app.player.PlayerController

class PlayerSpeedController(
        private val playerServiceBinder: PlayerServiceConnector,
        private val globalSharedPrefs: PlaybackPrefs
) {
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    // Applies the saved playback speed once the player controls are available.
    fun subscribeToSpeed() {
        // Clearing first drops any earlier pending request, so repeated calls leave a single
        // subscription.
        disposables.clear()
        disposables.add(playerServiceBinder.getPlayerControls("loadplayerspeed").subscribe(PlayerStateConsumer(this)))
    }

    private fun applySavedSpeed(playerController: PlayerController) {
            val displayText = globalSharedPrefs.getPlaybackRate()
            val playerSpeed = PlayerSpeed.displayTextToEnum(displayText)
            playerController.setSpeed(playerSpeed)
    }

    fun dispose() {
        disposables.clear()
    }

    companion object {
        @JvmStatic
        fun applySavedSpeed(controller: PlayerSpeedController, playerController: PlayerController) {
            controller.applySavedSpeed(playerController)
        }
    }
}
