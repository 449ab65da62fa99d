/*
 * Dagger factory that builds an AudioBecomingNoisyReceiver from PlayerControls and the
 * Application, reading both from their providers only when get runs.
 */
package app.article.playback;

import android.app.Application;
import app.player.PlayerControls;

public final class PlayerSessionFactory implements dagger.internal.Factory<AudioBecomingNoisyReceiver> {
    private final javax.inject.Provider<PlayerControls> playerStateProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    @Override
    public AudioBecomingNoisyReceiver get() {
        // Returns a fresh receiver on every call, because nothing is cached here.
        return provideSession(playerStateProvider, applicationProvider);
    }

    public PlayerSessionFactory(javax.inject.Provider<PlayerControls> playerStateProvider, javax.inject.Provider<Application> applicationProvider) {
        this.playerStateProvider = playerStateProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PlayerSessionFactory create(javax.inject.Provider<PlayerControls> playerStateProvider, javax.inject.Provider<Application> applicationProvider) {
        return new PlayerSessionFactory(playerStateProvider, applicationProvider);
    }

    /**
     * Static, so generated code can build the receiver without a factory instance. PlayerControls
     * is resolved before the Application, which matches the constructor's parameter order.
     */
    public static AudioBecomingNoisyReceiver provideSession(javax.inject.Provider<PlayerControls> playerStateProvider, javax.inject.Provider<Application> applicationProvider) {
        return new AudioBecomingNoisyReceiver(playerStateProvider.get(), applicationProvider.get());
    }
}
