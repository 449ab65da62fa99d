package and.audm.discover.model;

import and.audm.libs_discover.model.DiscoverApiInteractor;
import and.audm.libs_discover.network.DiscoverApi_Piecemeal;

import app.auth.LogoutErrorHandler;
import app.discover.DiscoverRepository;
import app.discover.PublicationListsInteractor;
import app.filter.repo.FilterRepository;
import app.network2.TransformUtil;

import di.UserSessionManager;

import diskcache.ArticleDiskCacheInteractor;

import jd.b_2;

import schedulers.SchedulersFacade2;

import xe.a_2;

/**
 * Builds a new DiscoverInteractor on every get() and keeps no instance itself. Whether one
 * instance is shared is up to whoever holds this factory.
 */
public final class DiscoverInteractor_Factory implements b_2<DiscoverInteractor> {
  /**
   * The providers are stored unresolved, and nothing is taken from them until get() runs.
   */
  private final a_2<DiscoverApi_Piecemeal> discoverApi_piecemealProvider;

  private final a_2<LogoutErrorHandler> discoverApiOnErrorHandlerProvider;

  private final a_2<UserSessionManager> userSessionManagerProvider;

  private final a_2<TransformUtil> transformUtil_newProvider;

  private final a_2<ArticleDiskCacheInteractor> articleDiskCacheInteractorProvider;

  private final a_2<FilterRepository> filterDataSourceProvider;

  private final a_2<SchedulersFacade2> schedulersFacadeProvider;

  private final a_2<DiscoverApiInteractor> discoverApiInteractorProvider;

  private final a_2<PublicationListsInteractor> publicationListsInteractorProvider;

  private final a_2<DiscoverRepository> discoverBackendInteractorProvider;

  public DiscoverInteractor_Factory(
      a_2<DiscoverApi_Piecemeal> discoverApi_piecemealProvider,
      a_2<LogoutErrorHandler> discoverApiOnErrorHandlerProvider,
      a_2<UserSessionManager> userSessionManagerProvider,
      a_2<TransformUtil> transformUtil_newProvider,
      a_2<ArticleDiskCacheInteractor> articleDiskCacheInteractorProvider,
      a_2<FilterRepository> filterDataSourceProvider,
      a_2<SchedulersFacade2> schedulersFacadeProvider,
      a_2<DiscoverApiInteractor> discoverApiInteractorProvider,
      a_2<PublicationListsInteractor> publicationListsInteractorProvider,
      a_2<DiscoverRepository> discoverBackendInteractorProvider) {
    this.discoverApi_piecemealProvider = discoverApi_piecemealProvider;
    this.discoverApiOnErrorHandlerProvider = discoverApiOnErrorHandlerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.transformUtil_newProvider = transformUtil_newProvider;
    this.articleDiskCacheInteractorProvider = articleDiskCacheInteractorProvider;
    this.filterDataSourceProvider = filterDataSourceProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.discoverApiInteractorProvider = discoverApiInteractorProvider;
    this.publicationListsInteractorProvider = publicationListsInteractorProvider;
    this.discoverBackendInteractorProvider = discoverBackendInteractorProvider;
  }

  @Override
  public DiscoverInteractor get() {
    // Each call resolves all ten providers again, once apiece, and returns a fresh
    // DiscoverInteractor.
    return provideInstance(
        discoverApi_piecemealProvider, discoverApiOnErrorHandlerProvider, userSessionManagerProvider, transformUtil_newProvider, articleDiskCacheInteractorProvider, filterDataSourceProvider, schedulersFacadeProvider, discoverApiInteractorProvider, publicationListsInteractorProvider, discoverBackendInteractorProvider);
  }

  /**
   * Same result as calling the constructor with these ten providers.
   */
  public static DiscoverInteractor_Factory create(
      a_2<DiscoverApi_Piecemeal> discoverApi_piecemealProvider,
      a_2<LogoutErrorHandler> discoverApiOnErrorHandlerProvider,
      a_2<UserSessionManager> userSessionManagerProvider,
      a_2<TransformUtil> transformUtil_newProvider,
      a_2<ArticleDiskCacheInteractor> articleDiskCacheInteractorProvider,
      a_2<FilterRepository> filterDataSourceProvider,
      a_2<SchedulersFacade2> schedulersFacadeProvider,
      a_2<DiscoverApiInteractor> discoverApiInteractorProvider,
      a_2<PublicationListsInteractor> publicationListsInteractorProvider,
      a_2<DiscoverRepository> discoverBackendInteractorProvider) {
    return new DiscoverInteractor_Factory(
        discoverApi_piecemealProvider, discoverApiOnErrorHandlerProvider, userSessionManagerProvider, transformUtil_newProvider, articleDiskCacheInteractorProvider, filterDataSourceProvider, schedulersFacadeProvider, discoverApiInteractorProvider, publicationListsInteractorProvider, discoverBackendInteractorProvider);
  }

  /**
   * For callers that already hold the dependencies. No provider is involved.
   */
  public static DiscoverInteractor newDiscoverInteractor(
      DiscoverApi_Piecemeal discoverApi,
      LogoutErrorHandler discoverApiOnErrorHandler,
      UserSessionManager userSessionManager,
      TransformUtil transformUtil_new,
      ArticleDiskCacheInteractor articleDiskCacheInteractor,
      FilterRepository filterDataSource,
      SchedulersFacade2 schedulersFacade,
      DiscoverApiInteractor discoverApiInteractor,
      PublicationListsInteractor publicationListsInteractor,
      DiscoverRepository discoverBackendInteractor) {
    return new DiscoverInteractor(
        discoverApi, discoverApiOnErrorHandler, userSessionManager, transformUtil_new, articleDiskCacheInteractor, filterDataSource, schedulersFacade, discoverApiInteractor, publicationListsInteractor, discoverBackendInteractor);
  }

  /**
   * Arguments are passed in DiscoverInteractor's constructor order. All ten types differ, so
   * swapping two of them fails to compile rather than wiring the wrong dependency.
   */
  public static DiscoverInteractor provideInstance(
      a_2<DiscoverApi_Piecemeal> discoverApi_piecemealProvider,
      a_2<LogoutErrorHandler> discoverApiOnErrorHandlerProvider,
      a_2<UserSessionManager> userSessionManagerProvider,
      a_2<TransformUtil> transformUtil_newProvider,
      a_2<ArticleDiskCacheInteractor> articleDiskCacheInteractorProvider,
      a_2<FilterRepository> filterDataSourceProvider,
      a_2<SchedulersFacade2> schedulersFacadeProvider,
      a_2<DiscoverApiInteractor> discoverApiInteractorProvider,
      a_2<PublicationListsInteractor> publicationListsInteractorProvider,
      a_2<DiscoverRepository> discoverBackendInteractorProvider) {
    return new DiscoverInteractor(
        discoverApi_piecemealProvider.get(), discoverApiOnErrorHandlerProvider.get(), userSessionManagerProvider.get(), transformUtil_newProvider.get(), articleDiskCacheInteractorProvider.get(), filterDataSourceProvider.get(), schedulersFacadeProvider.get(), discoverApiInteractorProvider.get(), publicationListsInteractorProvider.get(), discoverBackendInteractorProvider.get());
  }
}
