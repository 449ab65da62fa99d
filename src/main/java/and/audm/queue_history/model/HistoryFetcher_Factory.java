/*
 * Dagger factory that builds a HistoryFetcher from eight dependency providers. The providers are
 * captured at construction, and get resolves each one and passes the values to a new
 * HistoryFetcher. Nothing is cached here, so each get call yields a separate fetcher and calls
 * every provider again. newHistoryFetcher builds the same object for callers that already hold
 * resolved dependencies.
 */
package and.audm.queue_history.model;

import app.article.cache.ArticleCacheDataSource;
import app.discover.DiscoverArticleLoader;
import app.network2.UrlBuilder;
import app.playback.ArticleStore;
import schedulers.SchedulersFacade;
import app.time.DescriptionTextMaker;
import dagger.internal.Factory;
import di.UserSessionManager;
import javax.inject.Provider;

public final class HistoryFetcher_Factory implements Factory<HistoryFetcher> {
  /**
   * Provider fields follow the order of HistoryFetcher's constructor parameters, which
   * provideInstance passes positionally.
   */
  private final Provider<HistoryApi> historyApiProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<ArticleStore> articleCacheProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<DescriptionTextMaker> descriptionTextMakerProvider;

  private final Provider<ArticleCacheDataSource> articleCacheDataSourceProvider;

  private final Provider<DiscoverArticleLoader> idsToArticleBackendProvider;

  private final Provider<UrlBuilder> transformutilNewGeturlProvider;

  public HistoryFetcher_Factory(Provider<HistoryApi> historyApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ArticleStore> articleCacheProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<DescriptionTextMaker> descriptionTextMakerProvider,
      Provider<ArticleCacheDataSource> articleCacheDataSourceProvider,
      Provider<DiscoverArticleLoader> idsToArticleBackendProvider,
      Provider<UrlBuilder> transformutilNewGeturlProvider) {
    this.historyApiProvider = historyApiProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.articleCacheProvider = articleCacheProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.descriptionTextMakerProvider = descriptionTextMakerProvider;
    this.articleCacheDataSourceProvider = articleCacheDataSourceProvider;
    this.idsToArticleBackendProvider = idsToArticleBackendProvider;
    this.transformutilNewGeturlProvider = transformutilNewGeturlProvider;
  }

  /**
   * Only stores the providers; none is resolved until get is called.
   */
  public static HistoryFetcher_Factory create(Provider<HistoryApi> historyApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ArticleStore> articleCacheProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<DescriptionTextMaker> descriptionTextMakerProvider,
      Provider<ArticleCacheDataSource> articleCacheDataSourceProvider,
      Provider<DiscoverArticleLoader> idsToArticleBackendProvider,
      Provider<UrlBuilder> transformutilNewGeturlProvider) {
    return new HistoryFetcher_Factory(historyApiProvider, userSessionManagerProvider, articleCacheProvider, schedulersFacadeProvider, descriptionTextMakerProvider, articleCacheDataSourceProvider, idsToArticleBackendProvider, transformutilNewGeturlProvider);
  }

  /**
   * Builds straight from resolved values with no null checks, so a null argument reaches the
   * HistoryFetcher constructor unchanged.
   */
  public static HistoryFetcher newHistoryFetcher(HistoryApi historyApi,
      UserSessionManager userSessionManager, ArticleStore articleCache,
      SchedulersFacade schedulersFacade, DescriptionTextMaker descriptionTextMaker,
      ArticleCacheDataSource articleCacheDataSource, DiscoverArticleLoader idsToArticleBackend,
      UrlBuilder transformutilNewGeturl) {
    return new HistoryFetcher(historyApi, userSessionManager, articleCache, schedulersFacade, descriptionTextMaker, articleCacheDataSource, idsToArticleBackend, transformutilNewGeturl);
  }

  public static HistoryFetcher provideInstance(Provider<HistoryApi> historyApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<ArticleStore> articleCacheProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<DescriptionTextMaker> descriptionTextMakerProvider,
      Provider<ArticleCacheDataSource> articleCacheDataSourceProvider,
      Provider<DiscoverArticleLoader> idsToArticleBackendProvider,
      Provider<UrlBuilder> transformutilNewGeturlProvider) {
    // Java evaluates arguments left to right, so each provider's get runs exactly once per call,
    // in this order; whether a dependency is shared or fresh depends on that provider.
    return new HistoryFetcher(historyApiProvider.get(), userSessionManagerProvider.get(), articleCacheProvider.get(), schedulersFacadeProvider.get(), descriptionTextMakerProvider.get(), articleCacheDataSourceProvider.get(), idsToArticleBackendProvider.get(), transformutilNewGeturlProvider.get());
  }

  @Override
  public HistoryFetcher get() {
    // Returns a new HistoryFetcher on every call; this factory keeps no instance between calls.
    return provideInstance(historyApiProvider, userSessionManagerProvider, articleCacheProvider, schedulersFacadeProvider, descriptionTextMakerProvider, articleCacheDataSourceProvider, idsToArticleBackendProvider, transformutilNewGeturlProvider);
  }
}
