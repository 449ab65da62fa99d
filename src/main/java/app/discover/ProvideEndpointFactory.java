/*
 * Dagger factory for a String read from AlgoliaSearchFactory.getIndexName. provideEndpoint only
 * forwards to provideIndexName, so both names give the same value.
 */
package app.discover;

public final class ProvideEndpointFactory implements dagger.internal.Factory<String> {
    private final AlgoliaSearchFactory algoliaSearchFactory;

    public ProvideEndpointFactory(AlgoliaSearchFactory algoliaSearchFactory) {
        this.algoliaSearchFactory = algoliaSearchFactory;
    }

    public static ProvideEndpointFactory create(AlgoliaSearchFactory algoliaSearchFactory) {
        return new ProvideEndpointFactory(algoliaSearchFactory);
    }

    public static String provideEndpoint(AlgoliaSearchFactory algoliaSearchFactory) {
        return provideIndexName(algoliaSearchFactory);
    }

    public static String provideIndexName(AlgoliaSearchFactory algoliaSearchFactory) {
        // A null index name is turned into a NullPointerException with the message below instead
        // of being injected.
        return dagger.internal.Preconditions.checkNotNull(algoliaSearchFactory.getIndexName(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideEndpoint(algoliaSearchFactory);
    }
}
