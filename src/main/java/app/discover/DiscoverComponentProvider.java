/*
 * Dagger factory that assembles a DiscoverRepository.SearchDiscoverApi from six providers: a
 * DiscoverPageLoader, an ArticleCacheDataSource, a DiscoverApiInteractor, a TransformUtil, a
 * SchedulersFacade and a DiscoverDetailsInteractor. The static create wraps the providers, get()
 * forwards them to newSearchDiscoverApi, and that method resolves each one and calls the
 * constructor. Nothing is cached here, so every get() yields a fresh SearchDiscoverApi.
 */
package app.discover;

import and.audm.libs_discover.model.DiscoverApiInteractor;
import app.article.cache.ArticleCacheDataSource;
import app.network2.TransformUtil;
import schedulers.SchedulersFacade;

public final class DiscoverComponentProvider implements dagger.internal.Factory<DiscoverRepository.SearchDiscoverApi> {
    /**
     * Supplies the DiscoverPageLoader, which becomes the first SearchDiscoverApi constructor
     * argument.
     */
    private final javax.inject.Provider<DiscoverPageLoader> searchAlgoliaApiProvider;
    private final javax.inject.Provider<ArticleCacheDataSource> articleCacheDataSourceProvider;
    private final javax.inject.Provider<DiscoverApiInteractor> discoverApiInteractorProvider;
    private final javax.inject.Provider<TransformUtil> transformUtilProvider;
    private final javax.inject.Provider<SchedulersFacade> schedulersFacadeProvider;
    /**
     * Supplies the DiscoverDetailsInteractor, the last constructor argument;
     * DiscoverRepositoryProvider is a factory that builds this type.
     */
    private final javax.inject.Provider<DiscoverDetailsInteractor> discoverBackendHelperProvider;

    /**
     * Stores the providers without calling them. No dependency is resolved until get() runs, so
     * creating this factory never triggers the construction of a dependency.
     */
    public DiscoverComponentProvider(javax.inject.Provider<DiscoverPageLoader> searchAlgoliaApiProvider,
            javax.inject.Provider<ArticleCacheDataSource> articleCacheDataSourceProvider,
            javax.inject.Provider<DiscoverApiInteractor> discoverApiInteractorProvider,
            javax.inject.Provider<TransformUtil> transformUtilProvider,
            javax.inject.Provider<SchedulersFacade> schedulersFacadeProvider,
            javax.inject.Provider<DiscoverDetailsInteractor> discoverBackendHelperProvider) {
        this.searchAlgoliaApiProvider = searchAlgoliaApiProvider;
        this.articleCacheDataSourceProvider = articleCacheDataSourceProvider;
        this.discoverApiInteractorProvider = discoverApiInteractorProvider;
        this.transformUtilProvider = transformUtilProvider;
        this.schedulersFacadeProvider = schedulersFacadeProvider;
        this.discoverBackendHelperProvider = discoverBackendHelperProvider;
    }

    public static DiscoverComponentProvider create(javax.inject.Provider<DiscoverPageLoader> searchAlgoliaApiProvider,
            javax.inject.Provider<ArticleCacheDataSource> articleCacheDataSourceProvider,
            javax.inject.Provider<DiscoverApiInteractor> discoverApiInteractorProvider,
            javax.inject.Provider<TransformUtil> transformUtilProvider,
            javax.inject.Provider<SchedulersFacade> schedulersFacadeProvider,
            javax.inject.Provider<DiscoverDetailsInteractor> discoverBackendHelperProvider) {
        return new DiscoverComponentProvider(searchAlgoliaApiProvider, articleCacheDataSourceProvider,
                discoverApiInteractorProvider, transformUtilProvider, schedulersFacadeProvider,
                discoverBackendHelperProvider);
    }

    public static DiscoverRepository.SearchDiscoverApi newSearchDiscoverApi(
            javax.inject.Provider<DiscoverPageLoader> searchAlgoliaApiProvider,
            javax.inject.Provider<ArticleCacheDataSource> articleCacheDataSourceProvider,
            javax.inject.Provider<DiscoverApiInteractor> discoverApiInteractorProvider,
            javax.inject.Provider<TransformUtil> transformUtilProvider,
            javax.inject.Provider<SchedulersFacade> schedulersFacadeProvider,
            javax.inject.Provider<DiscoverDetailsInteractor> discoverBackendHelperProvider) {
        // Resolves all six providers on every call, in the order of the constructor's parameters,
        // and builds a new SearchDiscoverApi each time. A provider that throws aborts the whole
        // build.
        return new DiscoverRepository.SearchDiscoverApi(searchAlgoliaApiProvider.get(),
                articleCacheDataSourceProvider.get(), discoverApiInteractorProvider.get(),
                transformUtilProvider.get(), schedulersFacadeProvider.get(), discoverBackendHelperProvider.get());
    }

    @Override
    public DiscoverRepository.SearchDiscoverApi get() {
        // Delegates to the static builder, so injection through get() and direct static calls
        // construct the object the same way.
        return newSearchDiscoverApi(searchAlgoliaApiProvider, articleCacheDataSourceProvider,
                discoverApiInteractorProvider, transformUtilProvider, schedulersFacadeProvider,
                discoverBackendHelperProvider);
    }
}
