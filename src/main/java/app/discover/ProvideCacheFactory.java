/*
 * Dagger factory that obtains an Algolia APIClient from AlgoliaSearchFactory.createApiClient,
 * given an app id string and an app key string taken from their providers. The module object is
 * held directly, while the two strings are resolved on each get(). A null client is rejected with
 * a NullPointerException carrying the message below.
 */
package app.discover;

public final class ProvideCacheFactory implements dagger.internal.Factory<com.algolia.search.saas.APIClient> {
    private final AlgoliaSearchFactory algoliaSearchFactory;
    /**
     * Both String providers share a type, so their constructor order alone decides which value
     * reaches createApiClient as the id and which as the key. Swapping them still compiles.
     */
    private final javax.inject.Provider<String> appIdProvider;
    private final javax.inject.Provider<String> appKeyProvider;

    public ProvideCacheFactory(AlgoliaSearchFactory algoliaSearchFactory, javax.inject.Provider<String> appIdProvider,
            javax.inject.Provider<String> appKeyProvider) {
        this.algoliaSearchFactory = algoliaSearchFactory;
        this.appIdProvider = appIdProvider;
        this.appKeyProvider = appKeyProvider;
    }

    public static ProvideCacheFactory create(AlgoliaSearchFactory algoliaSearchFactory,
            javax.inject.Provider<String> appIdProvider, javax.inject.Provider<String> appKeyProvider) {
        return new ProvideCacheFactory(algoliaSearchFactory, appIdProvider, appKeyProvider);
    }

    public static com.algolia.search.saas.APIClient provideCache(AlgoliaSearchFactory algoliaSearchFactory, javax.inject.Provider<String> appIdProvider,
            javax.inject.Provider<String> appKeyProvider) {
        return provideCacheFrom(algoliaSearchFactory, appIdProvider.get(), appKeyProvider.get());
    }

    public static com.algolia.search.saas.APIClient provideCacheFrom(AlgoliaSearchFactory algoliaSearchFactory, String appId, String appKey) {
        return dagger.internal.Preconditions.checkNotNull(algoliaSearchFactory.createApiClient(appId, appKey),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.algolia.search.saas.APIClient get() {
        return provideCache(algoliaSearchFactory, appIdProvider, appKeyProvider);
    }
}
