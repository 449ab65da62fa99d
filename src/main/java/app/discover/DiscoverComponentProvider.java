package app.discover;

import and.audm.libs_discover.model.DiscoverApiInteractor;
import app.article.cache.ArticleCacheDataSource;
import app.network2.TransformUtil;
import app.threading.SchedulersFacade;

/**
 * Each get() builds a new SearchDiscoverApi from six providers. Several of them build new objects
 * per call, so nothing here is shared across calls.
 */
public final class DiscoverComponentProvider implements jd.b_2<DiscoverRepository.SearchDiscoverApi> {
    private final xe.a_2<DiscoverPageLoader> searchAlgoliaApiProvider;
    private final xe.a_2<ArticleCacheDataSource> articleCacheDataSourceProvider;
    private final xe.a_2<DiscoverApiInteractor> discoverApiInteractorProvider;
    private final xe.a_2<TransformUtil> transformUtilProvider;
    private final xe.a_2<SchedulersFacade> schedulersFacadeProvider;
    private final xe.a_2<DiscoverDetailsInteractor> discoverBackendHelperProvider;

    public DiscoverComponentProvider(xe.a_2<DiscoverPageLoader> searchAlgoliaApiProvider,
            xe.a_2<ArticleCacheDataSource> articleCacheDataSourceProvider,
            xe.a_2<DiscoverApiInteractor> discoverApiInteractorProvider,
            xe.a_2<TransformUtil> transformUtilProvider,
            xe.a_2<SchedulersFacade> schedulersFacadeProvider,
            xe.a_2<DiscoverDetailsInteractor> discoverBackendHelperProvider) {
        this.searchAlgoliaApiProvider = searchAlgoliaApiProvider;
        this.articleCacheDataSourceProvider = articleCacheDataSourceProvider;
        this.discoverApiInteractorProvider = discoverApiInteractorProvider;
        this.transformUtilProvider = transformUtilProvider;
        this.schedulersFacadeProvider = schedulersFacadeProvider;
        this.discoverBackendHelperProvider = discoverBackendHelperProvider;
    }

    public static DiscoverComponentProvider create(xe.a_2<DiscoverPageLoader> searchAlgoliaApiProvider,
            xe.a_2<ArticleCacheDataSource> articleCacheDataSourceProvider,
            xe.a_2<DiscoverApiInteractor> discoverApiInteractorProvider,
            xe.a_2<TransformUtil> transformUtilProvider,
            xe.a_2<SchedulersFacade> schedulersFacadeProvider,
            xe.a_2<DiscoverDetailsInteractor> discoverBackendHelperProvider) {
        return new DiscoverComponentProvider(searchAlgoliaApiProvider, articleCacheDataSourceProvider,
                discoverApiInteractorProvider, transformUtilProvider, schedulersFacadeProvider,
                discoverBackendHelperProvider);
    }

    /**
     * The field names differ from the types they supply: searchAlgoliaApiProvider gives a
     * DiscoverPageLoader, and discoverBackendHelperProvider gives a DiscoverDetailsInteractor.
     */
    public static DiscoverRepository.SearchDiscoverApi newSearchDiscoverApi(
            xe.a_2<DiscoverPageLoader> searchAlgoliaApiProvider,
            xe.a_2<ArticleCacheDataSource> articleCacheDataSourceProvider,
            xe.a_2<DiscoverApiInteractor> discoverApiInteractorProvider,
            xe.a_2<TransformUtil> transformUtilProvider,
            xe.a_2<SchedulersFacade> schedulersFacadeProvider,
            xe.a_2<DiscoverDetailsInteractor> discoverBackendHelperProvider) {
        // The six arguments are resolved left to right in the constructor's order: page loader,
        // article cache, API interactor, transform utility, schedulers, details interactor.
        // Reordering them means reordering the constructor too.
        return new DiscoverRepository.SearchDiscoverApi(searchAlgoliaApiProvider.get(),
                articleCacheDataSourceProvider.get(), discoverApiInteractorProvider.get(),
                transformUtilProvider.get(), schedulersFacadeProvider.get(), discoverBackendHelperProvider.get());
    }

    @Override
    public DiscoverRepository.SearchDiscoverApi get() {
        return newSearchDiscoverApi(searchAlgoliaApiProvider, articleCacheDataSourceProvider,
                discoverApiInteractorProvider, transformUtilProvider, schedulersFacadeProvider,
                discoverBackendHelperProvider);
    }
}
