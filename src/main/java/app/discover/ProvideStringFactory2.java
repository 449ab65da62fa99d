/*
 * Dagger factory for a String from AlgoliaSearchFactory.getAlgoliaAppKey, computed from an
 * ApiKeyProvider resolved on each get(). provideString resolves the provider and provideStringFrom
 * does the lookup, so a caller that already holds an ApiKeyProvider can call provideStringFrom
 * directly.
 */
package app.discover;

import app.config.ApiKeyProvider;

public final class ProvideStringFactory2 implements dagger.internal.Factory<String> {
    private final AlgoliaSearchFactory algoliaSearchFactory;
    private final javax.inject.Provider<ApiKeyProvider> apiKeyProvider;

    public ProvideStringFactory2(AlgoliaSearchFactory algoliaSearchFactory, javax.inject.Provider<ApiKeyProvider> apiKeyProvider) {
        this.algoliaSearchFactory = algoliaSearchFactory;
        this.apiKeyProvider = apiKeyProvider;
    }

    public static ProvideStringFactory2 create(AlgoliaSearchFactory algoliaSearchFactory,
            javax.inject.Provider<ApiKeyProvider> apiKeyProvider) {
        return new ProvideStringFactory2(algoliaSearchFactory, apiKeyProvider);
    }

    public static String provideString(AlgoliaSearchFactory algoliaSearchFactory,
            javax.inject.Provider<ApiKeyProvider> apiKeyProvider) {
        return provideStringFrom(algoliaSearchFactory, apiKeyProvider.get());
    }

    public static String provideStringFrom(AlgoliaSearchFactory algoliaSearchFactory, ApiKeyProvider apiKey) {
        // A null app key fails here with a NullPointerException. ProvideCacheFactory takes a
        // String of this kind as its key input.
        return dagger.internal.Preconditions.checkNotNull(algoliaSearchFactory.getAlgoliaAppKey(apiKey),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideString(algoliaSearchFactory, apiKeyProvider);
    }
}
