package app.discover;

/**
 * Each get() builds a new DiscoverPageLoader from the current index and search params.
 */
public final class DiscoverPageLoaderFactory implements jd.b_2<DiscoverPageLoader> {
    private final xe.a_2<w6.e_2> apiProvider;
    private final xe.a_2<w6.g_2> resultCacheProvider;

    public DiscoverPageLoaderFactory(xe.a_2<w6.e_2> apiProvider, xe.a_2<w6.g_2> resultCacheProvider) {
        this.apiProvider = apiProvider;
        this.resultCacheProvider = resultCacheProvider;
    }

    public static DiscoverPageLoaderFactory create(xe.a_2<w6.e_2> apiProvider,
            xe.a_2<w6.g_2> resultCacheProvider) {
        return new DiscoverPageLoaderFactory(apiProvider, resultCacheProvider);
    }

    public static DiscoverPageLoader newPageLoader(xe.a_2<w6.e_2> apiProvider,
            xe.a_2<w6.g_2> resultCacheProvider) {
        // The index provider is read first, then the params provider, matching the constructor.
        return new DiscoverPageLoader(apiProvider.get(), resultCacheProvider.get());
    }

    @Override
    public DiscoverPageLoader get() {
        return newPageLoader(apiProvider, resultCacheProvider);
    }
}
