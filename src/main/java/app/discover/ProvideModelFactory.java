/*
 * Dagger factory for an Algolia Index. It resolves an APIClient and an index name from their
 * providers and asks AlgoliaSearchFactory.initIndex to open that index on that client.
 * provideModel resolves the providers and provideIndex does the work, so a caller that already
 * holds a client and a name can skip the providers.
 */
package app.discover;

public final class ProvideModelFactory implements dagger.internal.Factory<com.algolia.search.saas.Index> {
    private final AlgoliaSearchFactory algoliaSearchFactory;
    private final javax.inject.Provider<com.algolia.search.saas.APIClient> searchClientProvider;
    /**
     * A plain String provider; ProvideEndpointFactory is a factory of this type that reads
     * getIndexName.
     */
    private final javax.inject.Provider<String> indexNameProvider;

    public ProvideModelFactory(AlgoliaSearchFactory algoliaSearchFactory, javax.inject.Provider<com.algolia.search.saas.APIClient> searchClientProvider,
            javax.inject.Provider<String> indexNameProvider) {
        this.algoliaSearchFactory = algoliaSearchFactory;
        this.searchClientProvider = searchClientProvider;
        this.indexNameProvider = indexNameProvider;
    }

    public static ProvideModelFactory create(AlgoliaSearchFactory algoliaSearchFactory,
            javax.inject.Provider<com.algolia.search.saas.APIClient> searchClientProvider, javax.inject.Provider<String> indexNameProvider) {
        return new ProvideModelFactory(algoliaSearchFactory, searchClientProvider, indexNameProvider);
    }

    public static com.algolia.search.saas.Index provideModel(AlgoliaSearchFactory algoliaSearchFactory,
            javax.inject.Provider<com.algolia.search.saas.APIClient> searchClientProvider, javax.inject.Provider<String> indexNameProvider) {
        return provideIndex(algoliaSearchFactory, searchClientProvider.get(), indexNameProvider.get());
    }

    public static com.algolia.search.saas.Index provideIndex(AlgoliaSearchFactory algoliaSearchFactory, com.algolia.search.saas.APIClient searchClient,
            String indexName) {
        // initIndex gets the client first and the name second. A null result fails here with a
        // NullPointerException rather than being injected.
        return dagger.internal.Preconditions.checkNotNull(algoliaSearchFactory.initIndex(searchClient, indexName),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.algolia.search.saas.Index get() {
        return provideModel(algoliaSearchFactory, searchClientProvider, indexNameProvider);
    }
}
