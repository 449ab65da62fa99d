package app.article.playback;

import android.app.Application;
import app.player.PlayerControls;

/**
 * Builds a new AudioBecomingNoisyReceiver on every get().
 */
public final class PlayerSessionFactory implements jd.b_2<AudioBecomingNoisyReceiver> {
    private final xe.a_2<PlayerControls> playerStateProvider;
    private final xe.a_2<Application> applicationProvider;

    @Override
    public AudioBecomingNoisyReceiver get() {
        return provideSession(playerStateProvider, applicationProvider);
    }

    public PlayerSessionFactory(xe.a_2<PlayerControls> playerStateProvider, xe.a_2<Application> applicationProvider) {
        this.playerStateProvider = playerStateProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PlayerSessionFactory create(xe.a_2<PlayerControls> playerStateProvider, xe.a_2<Application> applicationProvider) {
        return new PlayerSessionFactory(playerStateProvider, applicationProvider);
    }

    /**
     * Resolves the player controls and application providers at each call, in the receiver
     * constructor's argument order.
     */
    public static AudioBecomingNoisyReceiver provideSession(xe.a_2<PlayerControls> playerStateProvider, xe.a_2<Application> applicationProvider) {
        return new AudioBecomingNoisyReceiver(playerStateProvider.get(), applicationProvider.get());
    }
}
