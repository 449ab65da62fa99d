/*
 * Supplies a SimpleExoPlayer from AppProvidersModule.provideService, which takes the Application,
 * ExoPlayer AudioAttributes and a MediaSessionConnector. Control goes from get() to
 * proxyProvideService, which resolves the three providers, and then to provideService, which calls
 * the module and rejects a null player. The module and the three providers are fixed at
 * construction and shared by every get().
 */
package app.discover.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.android.exoplayer2.SimpleExoPlayer;

import javax.inject.Provider;

/**
 * Yields a SimpleExoPlayer from provideService on each get(); this class keeps no instance, so every call
 * reaches the module again.
 */
public final class ProvideServiceFactory implements Factory<SimpleExoPlayer> {
    /**
     * Yields the Application, which is the first argument to provideService.
     */
    private final Provider<Application> applicationProvider;
    /**
     * Yields the MediaSessionConnector, which is passed third to provideService.
     */
    private final Provider<com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector> playbackProvider;
    private final AppProvidersModule module;
    /**
     * settingsProvider supplies the com.google.android.exoplayer2.audio.AudioAttributes argument, and playbackProvider supplies the z7.a_2
     * argument.
     */
    private final Provider<com.google.android.exoplayer2.audio.AudioAttributes> settingsProvider;

    /**
     * Parameters arrive as the Application, AudioAttributes and connector providers, the same
     * order that create, the proxy and the module use.
     */
    public ProvideServiceFactory(AppProvidersModule appProvidersModule, Provider<Application> provider, Provider<com.google.android.exoplayer2.audio.AudioAttributes> provider2, Provider<com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector> provider3) {
        this.module = appProvidersModule;
        this.applicationProvider = provider;
        this.settingsProvider = provider2;
        this.playbackProvider = provider3;
    }

    public static ProvideServiceFactory create(AppProvidersModule appProvidersModule, Provider<Application> provider, Provider<com.google.android.exoplayer2.audio.AudioAttributes> provider2, Provider<com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector> provider3) {
        return new ProvideServiceFactory(appProvidersModule, provider, provider2, provider3);
    }

    /**
     * The Application, then the com.google.android.exoplayer2.audio.AudioAttributes, then the z7.a_2 resolve left to right on every call; a
     * failure stops the call before provideService.
     */
    public static SimpleExoPlayer proxyProvideService(AppProvidersModule appProvidersModule, Provider<Application> provider, Provider<com.google.android.exoplayer2.audio.AudioAttributes> provider2, Provider<com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector> provider3) {
        return provideService(appProvidersModule, provider.get(), provider2.get(), provider3.get());
    }

    /**
     * The parameter named playback holds the MediaSessionConnector. All three values are already
     * resolved here, so this method can be called directly without providers.
     */
    public static SimpleExoPlayer provideService(AppProvidersModule appProvidersModule, Application application, com.google.android.exoplayer2.audio.AudioAttributes audioAttributes, com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector playback) {
        // A null SimpleExoPlayer from the module throws NullPointerException with this message
        // instead of being returned.
        return Preconditions.checkNotNull(appProvidersModule.provideService(application, audioAttributes, playback), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SimpleExoPlayer get() {
        // Hands over the stored providers in the order the proxy declares them.
        return proxyProvideService(this.module, this.applicationProvider, this.settingsProvider, this.playbackProvider);
    }
}
