package app.discover;

/**
 * Builds an index from a search client and an index name; each get() asks both providers again.
 */
public final class ProvideModelFactory implements dagger.internal.Factory<w6.e_2> {
    private final AlgoliaSearchFactory algoliaSearchFactory;
    private final javax.inject.Provider<w6.a_2> searchClientProvider;
    private final javax.inject.Provider<String> indexNameProvider;

    public ProvideModelFactory(AlgoliaSearchFactory algoliaSearchFactory, javax.inject.Provider<w6.a_2> searchClientProvider,
            javax.inject.Provider<String> indexNameProvider) {
        this.algoliaSearchFactory = algoliaSearchFactory;
        this.searchClientProvider = searchClientProvider;
        this.indexNameProvider = indexNameProvider;
    }

    public static ProvideModelFactory create(AlgoliaSearchFactory algoliaSearchFactory,
            javax.inject.Provider<w6.a_2> searchClientProvider, javax.inject.Provider<String> indexNameProvider) {
        return new ProvideModelFactory(algoliaSearchFactory, searchClientProvider, indexNameProvider);
    }

    public static w6.e_2 provideModel(AlgoliaSearchFactory algoliaSearchFactory,
            javax.inject.Provider<w6.a_2> searchClientProvider, javax.inject.Provider<String> indexNameProvider) {
        // The client is fetched before the index name. Whether the client is shared depends on how
        // its provider is scoped.
        return provideIndex(algoliaSearchFactory, searchClientProvider.get(), indexNameProvider.get());
    }

    public static w6.e_2 provideIndex(AlgoliaSearchFactory algoliaSearchFactory, w6.a_2 searchClient,
            String indexName) {
        // Must not yield null; the message marks this as a non-nullable provider.
        return dagger.internal.Preconditions.checkNotNull(algoliaSearchFactory.initIndex(searchClient, indexName),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public w6.e_2 get() {
        return provideModel(algoliaSearchFactory, searchClientProvider, indexNameProvider);
    }
}
