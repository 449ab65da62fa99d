/*
 * Supplies PlayerControls by handing an ArticlePlayer, read from trackerProvider, to
 * AppProvidersModule.provideAnalyticsSink. get() calls proxyProvideAnalyticsSink, which resolves
 * the player, and then provideAnalyticsSink, which rejects a null result. Nothing is cached, so
 * each get() calls the module again.
 */
package app.discover.di;

import app.player.ArticlePlayer;
import app.player.PlayerControls;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAnalyticsSinkFactory implements Factory<PlayerControls> {
    private final AppProvidersModule module;
    /**
     * Yields the ArticlePlayer that is passed to provideAnalyticsSink on each get().
     */
    private final Provider<ArticlePlayer> trackerProvider;

    public ProvideAnalyticsSinkFactory(AppProvidersModule appProvidersModule, Provider<ArticlePlayer> provider) {
        this.module = appProvidersModule;
        this.trackerProvider = provider;
    }

    public static ProvideAnalyticsSinkFactory create(AppProvidersModule appProvidersModule, Provider<ArticlePlayer> provider) {
        return new ProvideAnalyticsSinkFactory(appProvidersModule, provider);
    }

    public static PlayerControls proxyProvideAnalyticsSink(AppProvidersModule appProvidersModule, Provider<ArticlePlayer> provider) {
        return provideAnalyticsSink(appProvidersModule, provider.get());
    }

    public static PlayerControls provideAnalyticsSink(AppProvidersModule appProvidersModule, ArticlePlayer articlePlayer) {
        // When the module returns null, checkNotNull throws NullPointerException with this message
        // instead of returning it.
        return Preconditions.checkNotNull(appProvidersModule.provideAnalyticsSink(articlePlayer), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlayerControls get() {
        return proxyProvideAnalyticsSink(this.module, this.trackerProvider);
    }
}
