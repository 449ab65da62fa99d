/*
 * Supplies a PlayerAnalyticsApi to Dagger by calling AppProvidersModule.provideAnalyticsApi with a
 * Retrofit.Builder and a String, each read from its own provider. get() hands the stored module
 * and providers to proxyProvideAnalyticsApi. That method resolves both values and passes them to
 * provideAnalyticsApi, which rejects a null result. Nothing is cached, so each get() calls the
 * module again.
 */
package app.discover.di;

import and.audm.player_shared.analytics.PlayerAnalyticsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ProvideAnalyticsApiFactory implements Factory<PlayerAnalyticsApi> {
    private final Provider<String> baseUrlProvider;
    private final AppProvidersModule module;
    private final Provider<Retrofit.Builder> retrofitProvider;

    /**
     * The Retrofit.Builder provider comes before the String provider, and the module receives their values
     * in that same order.
     */
    public ProvideAnalyticsApiFactory(AppProvidersModule appProvidersModule, Provider<Retrofit.Builder> provider, Provider<String> provider2) {
        this.module = appProvidersModule;
        this.retrofitProvider = provider;
        this.baseUrlProvider = provider2;
    }

    public static ProvideAnalyticsApiFactory create(AppProvidersModule appProvidersModule, Provider<Retrofit.Builder> provider, Provider<String> provider2) {
        return new ProvideAnalyticsApiFactory(appProvidersModule, provider, provider2);
    }

    public static PlayerAnalyticsApi proxyProvideAnalyticsApi(AppProvidersModule appProvidersModule, Provider<Retrofit.Builder> provider, Provider<String> provider2) {
        // The Builder is resolved before the String; if either provider throws, the module is
        // never called.
        return provideAnalyticsApi(appProvidersModule, provider.get(), provider2.get());
    }

    public static PlayerAnalyticsApi provideAnalyticsApi(AppProvidersModule appProvidersModule, Retrofit.Builder builder, String str) {
        // When the module returns null, Preconditions.checkNotNull throws NullPointerException
        // with this message, so callers never receive a null api.
        return Preconditions.checkNotNull(appProvidersModule.provideAnalyticsApi(builder, str), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlayerAnalyticsApi get() {
        return proxyProvideAnalyticsApi(this.module, this.retrofitProvider, this.baseUrlProvider);
    }
}
