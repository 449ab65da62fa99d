package app.discover.di;

import and.audm.player_analytics.persistence.PlayerAnalyticsDatabase;

import app.playback2.PlaybackEventStore;

import jd.b_2;
import jd.d_2;

import xe.a_2;

/**
 * Builds a PlaybackEventStore on each get(); this class keeps no instance, so every call reaches
 * provideAnalyticsDao again.
 */
public final class ProvideAnalyticsDaoFactory implements b_2<PlaybackEventStore> {
    private final a_2<PlayerAnalyticsDatabase> databaseProvider;
    private final AppProvidersModule module;

    public ProvideAnalyticsDaoFactory(AppProvidersModule appProvidersModule, a_2<PlayerAnalyticsDatabase> provider) {
        this.module = appProvidersModule;
        this.databaseProvider = provider;
    }

    public static ProvideAnalyticsDaoFactory create(AppProvidersModule appProvidersModule, a_2<PlayerAnalyticsDatabase> provider) {
        return new ProvideAnalyticsDaoFactory(appProvidersModule, provider);
    }

    /**
     * The database provider is resolved on every call, before the module method runs, so a failure
     * there skips provideAnalyticsDao.
     */
    public static PlaybackEventStore proxyProvideAnalyticsDao(AppProvidersModule appProvidersModule, a_2<PlayerAnalyticsDatabase> provider) {
        return provideAnalyticsDao(appProvidersModule, provider.get());
    }

    public static PlaybackEventStore provideAnalyticsDao(AppProvidersModule appProvidersModule, PlayerAnalyticsDatabase playerAnalyticsDatabase) {
        return d_2.c(appProvidersModule.provideAnalyticsDao(playerAnalyticsDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlaybackEventStore get() {
        return proxyProvideAnalyticsDao(this.module, this.databaseProvider);
    }
}
