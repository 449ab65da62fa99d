/*
 * Dagger factory for the Algolia Query from AlgoliaSearchFactory.createSearchParams; provideModel
 * just forwards to provideSearchParams.
 */
package app.discover;

public final class ProvideModelFactory2 implements dagger.internal.Factory<com.algolia.search.saas.Query> {
    private final AlgoliaSearchFactory algoliaSearchFactory;

    public ProvideModelFactory2(AlgoliaSearchFactory algoliaSearchFactory) {
        this.algoliaSearchFactory = algoliaSearchFactory;
    }

    public static ProvideModelFactory2 create(AlgoliaSearchFactory algoliaSearchFactory) {
        return new ProvideModelFactory2(algoliaSearchFactory);
    }

    public static com.algolia.search.saas.Query provideModel(AlgoliaSearchFactory algoliaSearchFactory) {
        return provideSearchParams(algoliaSearchFactory);
    }

    public static com.algolia.search.saas.Query provideSearchParams(AlgoliaSearchFactory algoliaSearchFactory) {
        // Null is rejected with a NullPointerException. The Query is mutable, and
        // DiscoverPageLoader overwrites its page and query string on each search, so all holders
        // of one instance share that state.
        return dagger.internal.Preconditions.checkNotNull(algoliaSearchFactory.createSearchParams(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.algolia.search.saas.Query get() {
        return provideModel(algoliaSearchFactory);
    }
}
