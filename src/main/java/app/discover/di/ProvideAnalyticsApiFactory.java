package app.discover.di;

import and.audm.player_shared.analytics.PlayerAnalyticsApi;

import jd.b_2;
import jd.d_2;

import retrofit2.u_2;

import xe.a_2;

/**
 * Yields a PlayerAnalyticsApi from the module on each get(); nothing is cached here, so each call
 * reaches provideAnalyticsApi again.
 */
public final class ProvideAnalyticsApiFactory implements b_2<PlayerAnalyticsApi> {
    private final a_2<String> baseUrlProvider;
    private final AppProvidersModule module;
    private final a_2<u_2.b_2> retrofitProvider;

    /**
     * The u_2.b_2 provider comes before the String provider, and the module receives their values
     * in that same order.
     */
    public ProvideAnalyticsApiFactory(AppProvidersModule appProvidersModule, a_2<u_2.b_2> provider, a_2<String> provider2) {
        this.module = appProvidersModule;
        this.retrofitProvider = provider;
        this.baseUrlProvider = provider2;
    }

    public static ProvideAnalyticsApiFactory create(AppProvidersModule appProvidersModule, a_2<u_2.b_2> provider, a_2<String> provider2) {
        return new ProvideAnalyticsApiFactory(appProvidersModule, provider, provider2);
    }

    public static PlayerAnalyticsApi proxyProvideAnalyticsApi(AppProvidersModule appProvidersModule, a_2<u_2.b_2> provider, a_2<String> provider2) {
        // Both providers are resolved on every call, left to right, before provideAnalyticsApi
        // runs; a failure in either skips the module call.
        return provideAnalyticsApi(appProvidersModule, provider.get(), provider2.get());
    }

    public static PlayerAnalyticsApi provideAnalyticsApi(AppProvidersModule appProvidersModule, u_2.b_2 builder, String str) {
        return d_2.c(appProvidersModule.provideAnalyticsApi(builder, str), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlayerAnalyticsApi get() {
        return proxyProvideAnalyticsApi(this.module, this.retrofitProvider, this.baseUrlProvider);
    }
}
