/*
 * Supplies Dagger with speech-oriented audio attributes and an ExoPlayer that receives them, with
 * the true flag telling ExoPlayer to manage audio focus using those attributes.
 */
package app.audio.di

import app.welcome.view.WelcomeFragment
import dagger.Module
import dagger.Provides
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes

@Module
class AudioModule {
    // usage: media, content type: speech
    @Provides
    fun provideAudioAttributes(): AudioAttributes =
            AudioAttributes.Builder()
                    .setUsage(1)
                    .setContentType(1)
                    .build()

    /**
     * Builds on the application context so the player does not keep the fragment's context;
     * requireContext throws if the fragment is not attached.
     */
    @Provides
    fun providePlayer(fragment: WelcomeFragment, audioAttributes: AudioAttributes): ExoPlayer = SimpleExoPlayer.Builder(fragment.requireContext().applicationContext)
            .setAudioAttributes(audioAttributes, true)
            .build()
}
