package app.discover.di;

import and.audm.player_shared.PlayerService;

import jd.b_2;
import jd.d_2;

import m9.e_2;

import xe.a_2;

/**
 * Yields an e_2.g_2 from provideServiceCallback on each get(); serviceProvider supplies the
 * PlayerService argument.
 */
public final class ProvideServiceCallbackFactory implements b_2<e_2.g_2> {
    private final AppProvidersModule module;
    private final a_2<PlayerService> serviceProvider;

    public ProvideServiceCallbackFactory(AppProvidersModule appProvidersModule, a_2<PlayerService> provider) {
        this.module = appProvidersModule;
        this.serviceProvider = provider;
    }

    public static ProvideServiceCallbackFactory create(AppProvidersModule appProvidersModule, a_2<PlayerService> provider) {
        return new ProvideServiceCallbackFactory(appProvidersModule, provider);
    }

    /**
     * The PlayerService is resolved on every call, before the module method runs; nothing is
     * cached here.
     */
    public static e_2.g_2 proxyProvideServiceCallback(AppProvidersModule appProvidersModule, a_2<PlayerService> provider) {
        return provideServiceCallback(appProvidersModule, provider.get());
    }

    public static e_2.g_2 provideServiceCallback(AppProvidersModule appProvidersModule, PlayerService playerService) {
        return d_2.c(appProvidersModule.provideServiceCallback(playerService), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public e_2.g_2 get() {
        return proxyProvideServiceCallback(this.module, this.serviceProvider);
    }
}
