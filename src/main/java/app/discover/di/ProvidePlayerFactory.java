/*
 * Supplies ExoPlayer's PlayerNotificationManager by calling AppProvidersModule.providePlayer with
 * four inputs read from providers: the Application, a PlayerNotificationProvider, a
 * MediaSessionCompat and a NotificationListener. Control runs from get() through
 * proxyProvidePlayer, which resolves the four providers. It then enters providePlayer, which calls
 * the module and refuses a null result. The fields are set once in the constructor and never
 * changed afterwards.
 */
package app.discover.di;

import android.app.Application;
import android.support.v4.media.session.MediaSessionCompat;

import app.article.playback.PlayerNotificationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import javax.inject.Provider;

/**
 * Yields an PlayerNotificationManager from providePlayer on each get(); this class caches nothing, so each call resolves
 * all four providers again.
 */
public final class ProvidePlayerFactory implements Factory<PlayerNotificationManager> {
    /**
     * Yields the Application, which is the first module argument.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<PlayerNotificationManager.NotificationListener> callbackProvider;
    private final Provider<MediaSessionCompat> compatProvider;
    private final AppProvidersModule module;
    /**
     * sessionProvider supplies the PlayerNotificationProvider argument, compatProvider the
     * MediaSessionCompat argument, and callbackProvider the PlayerNotificationManager.NotificationListener argument.
     */
    private final Provider<PlayerNotificationProvider> sessionProvider;

    /**
     * The constructor order is Application, PlayerNotificationProvider, MediaSessionCompat, then
     * PlayerNotificationManager.NotificationListener; the module call takes the same order.
     */
    public ProvidePlayerFactory(AppProvidersModule appProvidersModule, Provider<Application> provider, Provider<PlayerNotificationProvider> provider2, Provider<MediaSessionCompat> provider3, Provider<PlayerNotificationManager.NotificationListener> provider4) {
        this.module = appProvidersModule;
        this.applicationProvider = provider;
        this.sessionProvider = provider2;
        this.compatProvider = provider3;
        this.callbackProvider = provider4;
    }

    public static ProvidePlayerFactory create(AppProvidersModule appProvidersModule, Provider<Application> provider, Provider<PlayerNotificationProvider> provider2, Provider<MediaSessionCompat> provider3, Provider<PlayerNotificationManager.NotificationListener> provider4) {
        return new ProvidePlayerFactory(appProvidersModule, provider, provider2, provider3, provider4);
    }

    public static PlayerNotificationManager proxyProvidePlayer(AppProvidersModule appProvidersModule, Provider<Application> provider, Provider<PlayerNotificationProvider> provider2, Provider<MediaSessionCompat> provider3, Provider<PlayerNotificationManager.NotificationListener> provider4) {
        // The four providers are resolved left to right: Application, notification provider,
        // session, then listener. If one throws, the later ones are not resolved and the module is
        // not called.
        return providePlayer(appProvidersModule, provider.get(), provider2.get(), provider3.get(), provider4.get());
    }

    /**
     * The parameter named notificationProvider holds the NotificationListener, which is passed
     * last to the module.
     */
    public static PlayerNotificationManager providePlayer(AppProvidersModule appProvidersModule, Application application, PlayerNotificationProvider playerNotificationProvider, MediaSessionCompat mediaSessionCompat, PlayerNotificationManager.NotificationListener notificationProvider) {
        // checkNotNull turns a null manager from the module into a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(appProvidersModule.providePlayer(application, playerNotificationProvider, mediaSessionCompat, notificationProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlayerNotificationManager get() {
        // Passes the stored providers in the order proxyProvidePlayer expects them; each call
        // resolves them fresh.
        return proxyProvidePlayer(this.module, this.applicationProvider, this.sessionProvider, this.compatProvider, this.callbackProvider);
    }
}
