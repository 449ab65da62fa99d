/*
 * Listens for the system broadcast that audio output is about to become noisy and turns auto-play
 * off on the player controls, but only while registered on the application context.
 */
package app.article.playback

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import app.player.PlayerControls

class AudioBecomingNoisyReceiver (private val playerControls: PlayerControls,
                                  private val mApplication: Application): BroadcastReceiver() {

    fun register() {
       mApplication.registerReceiver(this, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
    }

    /**
     * Call only after register(): unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    fun unregister() {
        mApplication.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
            // Audio output is about to become noisy, e.g. headphones were unplugged.
            playerControls.setAutoPlay(false)
    }
}
