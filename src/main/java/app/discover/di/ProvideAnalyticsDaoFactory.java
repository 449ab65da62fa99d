/*
 * Supplies a PlaybackEventStore by passing a PlayerAnalyticsDatabase, read from its provider, to
 * AppProvidersModule.provideAnalyticsDao. Control runs from get() to proxyProvideAnalyticsDao,
 * which resolves the database, and then to provideAnalyticsDao, which rejects a null result. No
 * instance is kept, so each get() resolves the database again and calls the module again.
 */
package app.discover.di;

import and.audm.player_analytics.persistence.PlayerAnalyticsDatabase;

import app.playback2.PlaybackEventStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAnalyticsDaoFactory implements Factory<PlaybackEventStore> {
    private final Provider<PlayerAnalyticsDatabase> databaseProvider;
    private final AppProvidersModule module;

    public ProvideAnalyticsDaoFactory(AppProvidersModule appProvidersModule, Provider<PlayerAnalyticsDatabase> provider) {
        this.module = appProvidersModule;
        this.databaseProvider = provider;
    }

    public static ProvideAnalyticsDaoFactory create(AppProvidersModule appProvidersModule, Provider<PlayerAnalyticsDatabase> provider) {
        return new ProvideAnalyticsDaoFactory(appProvidersModule, provider);
    }

    public static PlaybackEventStore proxyProvideAnalyticsDao(AppProvidersModule appProvidersModule, Provider<PlayerAnalyticsDatabase> provider) {
        return provideAnalyticsDao(appProvidersModule, provider.get());
    }

    public static PlaybackEventStore provideAnalyticsDao(AppProvidersModule appProvidersModule, PlayerAnalyticsDatabase playerAnalyticsDatabase) {
        // A null from the module becomes a NullPointerException carrying this message instead of a
        // null store being returned.
        return Preconditions.checkNotNull(appProvidersModule.provideAnalyticsDao(playerAnalyticsDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlaybackEventStore get() {
        return proxyProvideAnalyticsDao(this.module, this.databaseProvider);
    }
}
