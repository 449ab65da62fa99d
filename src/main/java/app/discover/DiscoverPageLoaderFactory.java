/*
 * Dagger factory that builds a DiscoverPageLoader from an Algolia Index and Query, each resolved
 * from its provider when get() or newPageLoader runs. Every call constructs a new loader.
 */
package app.discover;

public final class DiscoverPageLoaderFactory implements dagger.internal.Factory<DiscoverPageLoader> {
    private final javax.inject.Provider<com.algolia.search.saas.Index> apiProvider;
    private final javax.inject.Provider<com.algolia.search.saas.Query> resultCacheProvider;

    public DiscoverPageLoaderFactory(javax.inject.Provider<com.algolia.search.saas.Index> apiProvider, javax.inject.Provider<com.algolia.search.saas.Query> resultCacheProvider) {
        this.apiProvider = apiProvider;
        this.resultCacheProvider = resultCacheProvider;
    }

    public static DiscoverPageLoaderFactory create(javax.inject.Provider<com.algolia.search.saas.Index> apiProvider,
            javax.inject.Provider<com.algolia.search.saas.Query> resultCacheProvider) {
        return new DiscoverPageLoaderFactory(apiProvider, resultCacheProvider);
    }

    public static DiscoverPageLoader newPageLoader(javax.inject.Provider<com.algolia.search.saas.Index> apiProvider,
            javax.inject.Provider<com.algolia.search.saas.Query> resultCacheProvider) {
        // The Query passed here becomes the loader's shared, mutable search parameters, because
        // loadPage overwrites its page and query string on each call.
        return new DiscoverPageLoader(apiProvider.get(), resultCacheProvider.get());
    }

    @Override
    public DiscoverPageLoader get() {
        return newPageLoader(apiProvider, resultCacheProvider);
    }
}
