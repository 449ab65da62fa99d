/*
 * Supplies ExoPlayer's PlayerNotificationManager.NotificationListener, built by
 * AppProvidersModule.provideServiceCallback from a PlayerService. get() passes the stored module
 * and serviceProvider to proxyProvideServiceCallback, which resolves the service. That method then
 * calls provideServiceCallback, which rejects null. No listener is stored, so every get() resolves
 * the PlayerService again and builds through the module again.
 */
package app.discover.di;

import and.audm.player_shared.PlayerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import javax.inject.Provider;

/**
 * Yields an PlayerNotificationManager.NotificationListener from provideServiceCallback on each get(); serviceProvider supplies the
 * PlayerService argument.
 */
public final class ProvideServiceCallbackFactory implements Factory<PlayerNotificationManager.NotificationListener> {
    private final AppProvidersModule module;
    private final Provider<PlayerService> serviceProvider;

    public ProvideServiceCallbackFactory(AppProvidersModule appProvidersModule, Provider<PlayerService> provider) {
        this.module = appProvidersModule;
        this.serviceProvider = provider;
    }

    public static ProvideServiceCallbackFactory create(AppProvidersModule appProvidersModule, Provider<PlayerService> provider) {
        return new ProvideServiceCallbackFactory(appProvidersModule, provider);
    }

    public static PlayerNotificationManager.NotificationListener proxyProvideServiceCallback(AppProvidersModule appProvidersModule, Provider<PlayerService> provider) {
        // If the PlayerService provider throws, the module is never reached.
        return provideServiceCallback(appProvidersModule, provider.get());
    }

    public static PlayerNotificationManager.NotificationListener provideServiceCallback(AppProvidersModule appProvidersModule, PlayerService playerService) {
        // A null listener from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(appProvidersModule.provideServiceCallback(playerService), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlayerNotificationManager.NotificationListener get() {
        return proxyProvideServiceCallback(this.module, this.serviceProvider);
    }
}
