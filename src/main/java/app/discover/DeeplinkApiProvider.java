/*
 * Dagger factory that builds a DiscoverRepository.DeeplinkDiscoverApi from a
 * DiscoverApiNewDeeplink and a TransformUtil, each taken from its provider at build time. The
 * static provideDeeplinkApi does the building. Both get() and any caller that holds only the
 * providers go through it, so both paths construct the object the same way.
 */
package app.discover;

import and.audm.discover.model.DiscoverApiNewDeeplink;
import app.network2.TransformUtil;

public final class DeeplinkApiProvider implements dagger.internal.Factory<DiscoverRepository.DeeplinkDiscoverApi> {
    private final javax.inject.Provider<DiscoverApiNewDeeplink> discoverApiNewDeeplinkProvider;
    private final javax.inject.Provider<TransformUtil> transformUtilProvider;

    public DeeplinkApiProvider(javax.inject.Provider<DiscoverApiNewDeeplink> discoverApiNewDeeplinkProvider,
            javax.inject.Provider<TransformUtil> transformUtilProvider) {
        this.discoverApiNewDeeplinkProvider = discoverApiNewDeeplinkProvider;
        this.transformUtilProvider = transformUtilProvider;
    }

    public static DeeplinkApiProvider create(javax.inject.Provider<DiscoverApiNewDeeplink> discoverApiNewDeeplinkProvider,
            javax.inject.Provider<TransformUtil> transformUtilProvider) {
        return new DeeplinkApiProvider(discoverApiNewDeeplinkProvider, transformUtilProvider);
    }

    public static DiscoverRepository.DeeplinkDiscoverApi provideDeeplinkApi(
            javax.inject.Provider<DiscoverApiNewDeeplink> discoverApiNewDeeplinkProvider,
            javax.inject.Provider<TransformUtil> transformUtilProvider) {
        // Each call calls get() on both providers and constructs a new DeeplinkDiscoverApi. The
        // API argument comes before the TransformUtil, matching the constructor.
        return new DiscoverRepository.DeeplinkDiscoverApi(discoverApiNewDeeplinkProvider.get(),
                transformUtilProvider.get());
    }

    @Override
    public DiscoverRepository.DeeplinkDiscoverApi get() {
        return provideDeeplinkApi(discoverApiNewDeeplinkProvider, transformUtilProvider);
    }
}
