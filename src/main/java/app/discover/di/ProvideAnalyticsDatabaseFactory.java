/*
 * Supplies a PlayerAnalyticsDatabase by calling AppProvidersModule.provideAnalyticsDatabase with
 * the Application and a String, both read from providers. get() goes through
 * proxyProvideAnalyticsDatabase, which resolves the Application first and the String second. It
 * then reaches provideAnalyticsDatabase, which refuses a null result. The class holds no database
 * of its own, so every get() asks the module for one again.
 */
package app.discover.di;

import and.audm.player_analytics.persistence.PlayerAnalyticsDatabase;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAnalyticsDatabaseFactory implements Factory<PlayerAnalyticsDatabase> {
    private final Provider<Application> applicationProvider;
    /**
     * Its String is the second module argument; the constructor and create take this provider
     * after the Application provider.
     */
    private final Provider<String> databaseNameProvider;
    private final AppProvidersModule module;

    public ProvideAnalyticsDatabaseFactory(AppProvidersModule appProvidersModule, Provider<Application> provider, Provider<String> provider2) {
        this.module = appProvidersModule;
        this.applicationProvider = provider;
        this.databaseNameProvider = provider2;
    }

    public static ProvideAnalyticsDatabaseFactory create(AppProvidersModule appProvidersModule, Provider<Application> provider, Provider<String> provider2) {
        return new ProvideAnalyticsDatabaseFactory(appProvidersModule, provider, provider2);
    }

    public static PlayerAnalyticsDatabase proxyProvideAnalyticsDatabase(AppProvidersModule appProvidersModule, Provider<Application> provider, Provider<String> provider2) {
        return provideAnalyticsDatabase(appProvidersModule, provider.get(), provider2.get());
    }

    public static PlayerAnalyticsDatabase provideAnalyticsDatabase(AppProvidersModule appProvidersModule, Application application, String str) {
        // If the module returns null, checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(appProvidersModule.provideAnalyticsDatabase(application, str), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlayerAnalyticsDatabase get() {
        return proxyProvideAnalyticsDatabase(this.module, this.applicationProvider, this.databaseNameProvider);
    }
}
