package app.discover;

/**
 * Builds an index from a search client and an index name; each get() asks both providers again.
 */
public final class ProvideModelFactory implements jd.b_2<w6.e_2> {
    private final AlgoliaSearchFactory algoliaSearchFactory;
    private final xe.a_2<w6.a_2> searchClientProvider;
    private final xe.a_2<String> indexNameProvider;

    public ProvideModelFactory(AlgoliaSearchFactory algoliaSearchFactory, xe.a_2<w6.a_2> searchClientProvider,
            xe.a_2<String> indexNameProvider) {
        this.algoliaSearchFactory = algoliaSearchFactory;
        this.searchClientProvider = searchClientProvider;
        this.indexNameProvider = indexNameProvider;
    }

    public static ProvideModelFactory create(AlgoliaSearchFactory algoliaSearchFactory,
            xe.a_2<w6.a_2> searchClientProvider, xe.a_2<String> indexNameProvider) {
        return new ProvideModelFactory(algoliaSearchFactory, searchClientProvider, indexNameProvider);
    }

    public static w6.e_2 provideModel(AlgoliaSearchFactory algoliaSearchFactory,
            xe.a_2<w6.a_2> searchClientProvider, xe.a_2<String> indexNameProvider) {
        // The client is fetched before the index name. Whether the client is shared depends on how
        // its provider is scoped.
        return provideIndex(algoliaSearchFactory, searchClientProvider.get(), indexNameProvider.get());
    }

    public static w6.e_2 provideIndex(AlgoliaSearchFactory algoliaSearchFactory, w6.a_2 searchClient,
            String indexName) {
        // Must not yield null; the message marks this as a non-nullable provider.
        return jd.d_2.c(algoliaSearchFactory.initIndex(searchClient, indexName),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public w6.e_2 get() {
        return provideModel(algoliaSearchFactory, searchClientProvider, indexNameProvider);
    }
}
