/*
 * Supplies a MediaSessionCompat by passing the Application from its provider to
 * AppProvidersModule.provideMediaSession. get() calls proxyProvideMediaSession, which resolves the
 * Application, and then provideMediaSession, which rejects null. No session is kept here, so each
 * get() asks the module again; whether that yields a new session is up to the module.
 */
package app.discover.di;

import android.app.Application;
import android.support.v4.media.session.MediaSessionCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMediaSessionFactory implements Factory<MediaSessionCompat> {
    private final Provider<Application> applicationProvider;
    private final AppProvidersModule module;

    public ProvideMediaSessionFactory(AppProvidersModule appProvidersModule, Provider<Application> provider) {
        this.module = appProvidersModule;
        this.applicationProvider = provider;
    }

    public static ProvideMediaSessionFactory create(AppProvidersModule appProvidersModule, Provider<Application> provider) {
        return new ProvideMediaSessionFactory(appProvidersModule, provider);
    }

    public static MediaSessionCompat proxyProvideMediaSession(AppProvidersModule appProvidersModule, Provider<Application> provider) {
        return provideMediaSession(appProvidersModule, provider.get());
    }

    public static MediaSessionCompat provideMediaSession(AppProvidersModule appProvidersModule, Application application) {
        // A null session from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(appProvidersModule.provideMediaSession(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MediaSessionCompat get() {
        return proxyProvideMediaSession(this.module, this.applicationProvider);
    }
}
