package app.discover.di;

import android.app.Application;
import android.support.v4.media.session.MediaSessionCompat;

import app.article.playback.PlayerNotificationProvider;

import jd.b_2;
import jd.d_2;

import m9.e_2;

import xe.a_2;

/**
 * Yields an e_2 from providePlayer on each get(); this class caches nothing, so each call resolves
 * all four providers again.
 */
public final class ProvidePlayerFactory implements b_2<e_2> {
    private final a_2<Application> applicationProvider;
    private final a_2<e_2.g_2> callbackProvider;
    private final a_2<MediaSessionCompat> compatProvider;
    private final AppProvidersModule module;
    /**
     * sessionProvider supplies the PlayerNotificationProvider argument, compatProvider the
     * MediaSessionCompat argument, and callbackProvider the e_2.g_2 argument.
     */
    private final a_2<PlayerNotificationProvider> sessionProvider;

    /**
     * The constructor order is Application, PlayerNotificationProvider, MediaSessionCompat, then
     * e_2.g_2; the module call takes the same order.
     */
    public ProvidePlayerFactory(AppProvidersModule appProvidersModule, a_2<Application> provider, a_2<PlayerNotificationProvider> provider2, a_2<MediaSessionCompat> provider3, a_2<e_2.g_2> provider4) {
        this.module = appProvidersModule;
        this.applicationProvider = provider;
        this.sessionProvider = provider2;
        this.compatProvider = provider3;
        this.callbackProvider = provider4;
    }

    public static ProvidePlayerFactory create(AppProvidersModule appProvidersModule, a_2<Application> provider, a_2<PlayerNotificationProvider> provider2, a_2<MediaSessionCompat> provider3, a_2<e_2.g_2> provider4) {
        return new ProvidePlayerFactory(appProvidersModule, provider, provider2, provider3, provider4);
    }

    public static e_2 proxyProvidePlayer(AppProvidersModule appProvidersModule, a_2<Application> provider, a_2<PlayerNotificationProvider> provider2, a_2<MediaSessionCompat> provider3, a_2<e_2.g_2> provider4) {
        // Providers resolve left to right; a failure in one skips the later providers and the
        // module call.
        return providePlayer(appProvidersModule, provider.get(), provider2.get(), provider3.get(), provider4.get());
    }

    public static e_2 providePlayer(AppProvidersModule appProvidersModule, Application application, PlayerNotificationProvider playerNotificationProvider, MediaSessionCompat mediaSessionCompat, e_2.g_2 notificationProvider) {
        return d_2.c(appProvidersModule.providePlayer(application, playerNotificationProvider, mediaSessionCompat, notificationProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public e_2 get() {
        return proxyProvidePlayer(this.module, this.applicationProvider, this.sessionProvider, this.compatProvider, this.callbackProvider);
    }
}
