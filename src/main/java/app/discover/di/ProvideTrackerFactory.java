/*
 * Supplies a ParagraphMediaLoader by calling AppProvidersModule.provideTracker with a
 * FileStorageApi and an ArticleStore, each read from its own provider. get() goes through
 * proxyProvideTracker, which resolves the FileStorageApi first and the ArticleStore second. It
 * then calls provideTracker, which rejects a null result. Nothing is cached.
 */
package app.discover.di;

import app.playback.ArticleStore;
import app.playback.FileStorageApi;

import app.player.ParagraphMediaLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideTrackerFactory implements Factory<ParagraphMediaLoader> {
    /**
     * Yields the FileStorageApi, which is the first module argument.
     */
    private final Provider<FileStorageApi> configProvider;
    private final AppProvidersModule module;
    /**
     * Yields the ArticleStore, which is the second module argument.
     */
    private final Provider<ArticleStore> settingsProvider;

    public ProvideTrackerFactory(AppProvidersModule appProvidersModule, Provider<FileStorageApi> provider, Provider<ArticleStore> provider2) {
        this.module = appProvidersModule;
        this.configProvider = provider;
        this.settingsProvider = provider2;
    }

    public static ProvideTrackerFactory create(AppProvidersModule appProvidersModule, Provider<FileStorageApi> provider, Provider<ArticleStore> provider2) {
        return new ProvideTrackerFactory(appProvidersModule, provider, provider2);
    }

    public static ParagraphMediaLoader proxyProvideTracker(AppProvidersModule appProvidersModule, Provider<FileStorageApi> provider, Provider<ArticleStore> provider2) {
        // If either provider throws, provideTracker is not called.
        return provideTracker(appProvidersModule, provider.get(), provider2.get());
    }

    public static ParagraphMediaLoader provideTracker(AppProvidersModule appProvidersModule, FileStorageApi fileStorageApi, ArticleStore articleStore) {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(appProvidersModule.provideTracker(fileStorageApi, articleStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ParagraphMediaLoader get() {
        return proxyProvideTracker(this.module, this.configProvider, this.settingsProvider);
    }
}
