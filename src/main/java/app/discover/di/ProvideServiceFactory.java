package app.discover.di;

import android.app.Application;

import jd.b_2;
import jd.d_2;

import t7.y1_2;

import xe.a_2;

/**
 * Yields a y1_2 from provideService on each get(); this class keeps no instance, so every call
 * reaches the module again.
 */
public final class ProvideServiceFactory implements b_2<y1_2> {
    private final a_2<Application> applicationProvider;
    private final a_2<z7.a_2> playbackProvider;
    private final AppProvidersModule module;
    /**
     * settingsProvider supplies the v7.d_2 argument, and playbackProvider supplies the z7.a_2
     * argument.
     */
    private final a_2<v7.d_2> settingsProvider;

    public ProvideServiceFactory(AppProvidersModule appProvidersModule, a_2<Application> provider, a_2<v7.d_2> provider2, a_2<z7.a_2> provider3) {
        this.module = appProvidersModule;
        this.applicationProvider = provider;
        this.settingsProvider = provider2;
        this.playbackProvider = provider3;
    }

    public static ProvideServiceFactory create(AppProvidersModule appProvidersModule, a_2<Application> provider, a_2<v7.d_2> provider2, a_2<z7.a_2> provider3) {
        return new ProvideServiceFactory(appProvidersModule, provider, provider2, provider3);
    }

    /**
     * The Application, then the v7.d_2, then the z7.a_2 resolve left to right on every call; a
     * failure stops the call before provideService.
     */
    public static y1_2 proxyProvideService(AppProvidersModule appProvidersModule, a_2<Application> provider, a_2<v7.d_2> provider2, a_2<z7.a_2> provider3) {
        return provideService(appProvidersModule, provider.get(), provider2.get(), provider3.get());
    }

    public static y1_2 provideService(AppProvidersModule appProvidersModule, Application application, v7.d_2 audioAttributes, z7.a_2 playback) {
        return d_2.c(appProvidersModule.provideService(application, audioAttributes, playback), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public y1_2 get() {
        return proxyProvideService(this.module, this.applicationProvider, this.settingsProvider, this.playbackProvider);
    }
}
