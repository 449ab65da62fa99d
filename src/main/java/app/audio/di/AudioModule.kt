package app.audio.di

import app.welcome.view.WelcomeFragment
import dagger.Module
import dagger.Provides
import t7.q_2
import t7.y1_2
import v7.d_2

@Module
class AudioModule {
    // usage: media, content type: speech
    @Provides
    fun provideAudioAttributes(): d_2 =
            d_2.b_2()
                    .c(1)
                    .b(1)
                    .a()

    /**
     * Uses the application context so the player keeps no fragment reference; requireContext
     * throws if the fragment is detached.
     */
    @Provides
    fun providePlayer(fragment: WelcomeFragment, audioAttributes: d_2): q_2 = y1_2.b_2(fragment.requireContext().applicationContext)
            .A(audioAttributes, true)
            .z()
}
