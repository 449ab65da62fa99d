package app.discover;

import and.audm.libs_discover.model.DiscoverApiInteractor;
import app.network2.TransformUtil;

/**
 * Each get() builds a fresh DiscoverArticleLoader from whatever the three providers return at that
 * moment.
 */
public final class ProvideDiscoverRepositoryFactory implements jd.b_2<DiscoverArticleLoader> {
    private final xe.a_2<TransformUtil> transformUtilProvider;
    private final xe.a_2<DiscoverApiInteractor> discoverApiInteractorProvider;
    private final xe.a_2<DiscoverDetailsInteractor> discoverDetailsInteractorProvider;

    public ProvideDiscoverRepositoryFactory(xe.a_2<TransformUtil> transformUtilProvider,
            xe.a_2<DiscoverApiInteractor> discoverApiInteractorProvider,
            xe.a_2<DiscoverDetailsInteractor> discoverDetailsInteractorProvider) {
        this.transformUtilProvider = transformUtilProvider;
        this.discoverApiInteractorProvider = discoverApiInteractorProvider;
        this.discoverDetailsInteractorProvider = discoverDetailsInteractorProvider;
    }

    public static ProvideDiscoverRepositoryFactory create(xe.a_2<TransformUtil> transformUtilProvider,
            xe.a_2<DiscoverApiInteractor> discoverApiInteractorProvider,
            xe.a_2<DiscoverDetailsInteractor> discoverDetailsInteractorProvider) {
        return new ProvideDiscoverRepositoryFactory(transformUtilProvider, discoverApiInteractorProvider,
                discoverDetailsInteractorProvider);
    }

    /**
     * The static form lets wiring code build a loader without holding a factory instance.
     */
    public static DiscoverArticleLoader newDiscoverArticleLoader(xe.a_2<TransformUtil> transformUtilProvider,
            xe.a_2<DiscoverApiInteractor> discoverApiInteractorProvider,
            xe.a_2<DiscoverDetailsInteractor> discoverDetailsInteractorProvider) {
        // Arguments follow the loader constructor's order: transform utility, then API interactor,
        // then details interactor. Providers are resolved left to right.
        return new DiscoverArticleLoader(transformUtilProvider.get(), discoverApiInteractorProvider.get(),
                discoverDetailsInteractorProvider.get());
    }

    @Override
    public DiscoverArticleLoader get() {
        return newDiscoverArticleLoader(transformUtilProvider, discoverApiInteractorProvider,
                discoverDetailsInteractorProvider);
    }
}
