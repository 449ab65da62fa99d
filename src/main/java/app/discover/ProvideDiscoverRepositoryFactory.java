/*
 * Dagger factory for DiscoverArticleLoader, built from a TransformUtil, a DiscoverApiInteractor
 * and a DiscoverDetailsInteractor. create and the constructor only store the three providers.
 * get() forwards them to the static newDiscoverArticleLoader, which resolves each one and
 * constructs a new loader per call. The DiscoverDetailsInteractor input is the type that
 * DiscoverRepositoryProvider builds.
 */
package app.discover;

import and.audm.libs_discover.model.DiscoverApiInteractor;
import app.network2.TransformUtil;

public final class ProvideDiscoverRepositoryFactory implements dagger.internal.Factory<DiscoverArticleLoader> {
    private final javax.inject.Provider<TransformUtil> transformUtilProvider;
    private final javax.inject.Provider<DiscoverApiInteractor> discoverApiInteractorProvider;
    /**
     * Resolved last; the loader receives it as its third constructor argument, after the
     * TransformUtil and the DiscoverApiInteractor.
     */
    private final javax.inject.Provider<DiscoverDetailsInteractor> discoverDetailsInteractorProvider;

    public ProvideDiscoverRepositoryFactory(javax.inject.Provider<TransformUtil> transformUtilProvider,
            javax.inject.Provider<DiscoverApiInteractor> discoverApiInteractorProvider,
            javax.inject.Provider<DiscoverDetailsInteractor> discoverDetailsInteractorProvider) {
        this.transformUtilProvider = transformUtilProvider;
        this.discoverApiInteractorProvider = discoverApiInteractorProvider;
        this.discoverDetailsInteractorProvider = discoverDetailsInteractorProvider;
    }

    public static ProvideDiscoverRepositoryFactory create(javax.inject.Provider<TransformUtil> transformUtilProvider,
            javax.inject.Provider<DiscoverApiInteractor> discoverApiInteractorProvider,
            javax.inject.Provider<DiscoverDetailsInteractor> discoverDetailsInteractorProvider) {
        return new ProvideDiscoverRepositoryFactory(transformUtilProvider, discoverApiInteractorProvider,
                discoverDetailsInteractorProvider);
    }

    public static DiscoverArticleLoader newDiscoverArticleLoader(javax.inject.Provider<TransformUtil> transformUtilProvider,
            javax.inject.Provider<DiscoverApiInteractor> discoverApiInteractorProvider,
            javax.inject.Provider<DiscoverDetailsInteractor> discoverDetailsInteractorProvider) {
        // Nothing is cached: each call resolves all three providers again and returns a new
        // DiscoverArticleLoader. Any sharing of dependencies therefore depends on what the
        // providers themselves return.
        return new DiscoverArticleLoader(transformUtilProvider.get(), discoverApiInteractorProvider.get(),
                discoverDetailsInteractorProvider.get());
    }

    @Override
    public DiscoverArticleLoader get() {
        return newDiscoverArticleLoader(transformUtilProvider, discoverApiInteractorProvider,
                discoverDetailsInteractorProvider);
    }
}
