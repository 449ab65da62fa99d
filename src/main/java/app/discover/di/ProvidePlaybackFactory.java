/*
 * Supplies an ExoPlayer MediaSessionConnector by calling AppProvidersModule.providePlayback with a
 * MediaSessionCompat and a MediaDescriptionProvider. get() hands the module and both providers to
 * proxyProvidePlayback, which resolves them in argument order. providePlayback then calls the
 * module and rejects a null result. Nothing is cached, so each get() resolves both inputs again
 * and calls the module again.
 */
package app.discover.di;

import android.support.v4.media.session.MediaSessionCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import playback.MediaDescriptionProvider;

import javax.inject.Provider;

public final class ProvidePlaybackFactory implements Factory<com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector> {
    /**
     * Yields the MediaSessionCompat, which is the first module argument.
     */
    private final Provider<MediaSessionCompat> compatProvider;
    /**
     * Yields the MediaDescriptionProvider, which is the second module argument; the constructor
     * also takes this provider second.
     */
    private final Provider<MediaDescriptionProvider> handlerProvider;
    private final AppProvidersModule module;

    public ProvidePlaybackFactory(AppProvidersModule appProvidersModule, Provider<MediaSessionCompat> provider, Provider<MediaDescriptionProvider> provider2) {
        this.module = appProvidersModule;
        this.compatProvider = provider;
        this.handlerProvider = provider2;
    }

    public static ProvidePlaybackFactory create(AppProvidersModule appProvidersModule, Provider<MediaSessionCompat> provider, Provider<MediaDescriptionProvider> provider2) {
        return new ProvidePlaybackFactory(appProvidersModule, provider, provider2);
    }

    public static com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector proxyProvidePlayback(AppProvidersModule appProvidersModule, Provider<MediaSessionCompat> provider, Provider<MediaDescriptionProvider> provider2) {
        // The session is resolved before the description provider; an exception from either one
        // stops the call before the module runs.
        return providePlayback(appProvidersModule, provider.get(), provider2.get());
    }

    public static com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector providePlayback(AppProvidersModule appProvidersModule, MediaSessionCompat mediaSessionCompat, MediaDescriptionProvider mediaDescriptionProvider) {
        // A null connector from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(appProvidersModule.providePlayback(mediaSessionCompat, mediaDescriptionProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector get() {
        return proxyProvidePlayback(this.module, this.compatProvider, this.handlerProvider);
    }
}
