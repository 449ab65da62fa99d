package app.discover.di;

import android.support.v4.media.session.MediaSessionCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import playback.MediaDescriptionProvider;

import javax.inject.Provider;

/**
 * Yields a z7.a_2 from the module on each get(); no instance is kept here, so each call reaches
 * providePlayback again.
 */
public final class ProvidePlaybackFactory implements Factory<z7.a_2> {
    /**
     * handlerProvider supplies the MediaDescriptionProvider argument, and compatProvider supplies
     * the MediaSessionCompat argument.
     */
    private final Provider<MediaSessionCompat> compatProvider;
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

    /**
     * Java evaluates arguments left to right, so the MediaSessionCompat is obtained before the
     * MediaDescriptionProvider, and both are obtained before providePlayback runs.
     */
    public static z7.a_2 proxyProvidePlayback(AppProvidersModule appProvidersModule, Provider<MediaSessionCompat> provider, Provider<MediaDescriptionProvider> provider2) {
        return providePlayback(appProvidersModule, provider.get(), provider2.get());
    }

    public static z7.a_2 providePlayback(AppProvidersModule appProvidersModule, MediaSessionCompat mediaSessionCompat, MediaDescriptionProvider mediaDescriptionProvider) {
        return Preconditions.checkNotNull(appProvidersModule.providePlayback(mediaSessionCompat, mediaDescriptionProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public z7.a_2 get() {
        return proxyProvidePlayback(this.module, this.compatProvider, this.handlerProvider);
    }
}
