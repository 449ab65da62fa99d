package app.discover.di;

import app.player.ArticlePlayer;
import app.player.PlayerControls;

import jd.b_2;
import jd.d_2;

import xe.a_2;

/**
 * Yields PlayerControls from provideAnalyticsSink on each get(); trackerProvider supplies the
 * ArticlePlayer argument, and nothing is cached here.
 */
public final class ProvideAnalyticsSinkFactory implements b_2<PlayerControls> {
    private final AppProvidersModule module;
    private final a_2<ArticlePlayer> trackerProvider;

    public ProvideAnalyticsSinkFactory(AppProvidersModule appProvidersModule, a_2<ArticlePlayer> provider) {
        this.module = appProvidersModule;
        this.trackerProvider = provider;
    }

    public static ProvideAnalyticsSinkFactory create(AppProvidersModule appProvidersModule, a_2<ArticlePlayer> provider) {
        return new ProvideAnalyticsSinkFactory(appProvidersModule, provider);
    }

    /**
     * The ArticlePlayer is resolved anew on every call, before the module method runs, so a
     * failure there skips provideAnalyticsSink.
     */
    public static PlayerControls proxyProvideAnalyticsSink(AppProvidersModule appProvidersModule, a_2<ArticlePlayer> provider) {
        return provideAnalyticsSink(appProvidersModule, provider.get());
    }

    public static PlayerControls provideAnalyticsSink(AppProvidersModule appProvidersModule, ArticlePlayer articlePlayer) {
        return d_2.c(appProvidersModule.provideAnalyticsSink(articlePlayer), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlayerControls get() {
        return proxyProvideAnalyticsSink(this.module, this.trackerProvider);
    }
}
