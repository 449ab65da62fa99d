/*
 * A Dagger factory that builds a DiscoverInteractor from ten providers, one for each constructor
 * parameter. The providers are stored when the factory is built and read only when get or
 * provideInstance runs, so each call asks every provider again and constructs a new interactor;
 * this class caches nothing. create builds the factory itself, and newDiscoverInteractor builds an
 * interactor from instances already in hand. Every method here lists its arguments in the
 * DiscoverInteractor constructor's order, so a change to those parameters must be made in each of
 * them.
 */
package and.audm.discover.model;

import and.audm.libs_discover.model.DiscoverApiInteractor;

import app.auth.LogoutErrorHandler;
import app.discover.DiscoverRepository;
import app.discover.PublicationListsInteractor;
import app.filter.repo.FilterRepository;
import app.network2.TransformUtil;

import di.UserSessionManager;

import diskcache.ArticleDiskCacheInteractor;

import dagger.internal.Factory;

import schedulers.SchedulersFacade2;

import javax.inject.Provider;

public final class DiscoverInteractor_Factory implements Factory<DiscoverInteractor> {
  /**
   * The fields follow the DiscoverInteractor constructor's parameter order, starting with the
   * source of the minimal and details requests.
   */
  private final Provider<DiscoverApi_Piecemeal> discoverApi_piecemealProvider;

  /**
   * Supplies the error handler that DiscoverInteractor attaches to the filter-driven path of get.
   */
  private final Provider<LogoutErrorHandler> discoverApiOnErrorHandlerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<TransformUtil> transformUtil_newProvider;

  private final Provider<ArticleDiskCacheInteractor> articleDiskCacheInteractorProvider;

  private final Provider<FilterRepository> filterDataSourceProvider;

  /**
   * Supplies the scheduler source whose IO scheduler DiscoverInteractor switches to once ids
   * arrive.
   */
  private final Provider<SchedulersFacade2> schedulersFacadeProvider;

  private final Provider<DiscoverApiInteractor> discoverApiInteractorProvider;

  private final Provider<PublicationListsInteractor> publicationListsInteractorProvider;

  /**
   * Supplies the repository that DiscoverInteractor.get uses when a deep link or search query is
   * set.
   */
  private final Provider<DiscoverRepository> discoverBackendInteractorProvider;

  public DiscoverInteractor_Factory(
      Provider<DiscoverApi_Piecemeal> discoverApi_piecemealProvider,
      Provider<LogoutErrorHandler> discoverApiOnErrorHandlerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TransformUtil> transformUtil_newProvider,
      Provider<ArticleDiskCacheInteractor> articleDiskCacheInteractorProvider,
      Provider<FilterRepository> filterDataSourceProvider,
      Provider<SchedulersFacade2> schedulersFacadeProvider,
      Provider<DiscoverApiInteractor> discoverApiInteractorProvider,
      Provider<PublicationListsInteractor> publicationListsInteractorProvider,
      Provider<DiscoverRepository> discoverBackendInteractorProvider) {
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
    return provideInstance(
        discoverApi_piecemealProvider, discoverApiOnErrorHandlerProvider, userSessionManagerProvider, transformUtil_newProvider, articleDiskCacheInteractorProvider, filterDataSourceProvider, schedulersFacadeProvider, discoverApiInteractorProvider, publicationListsInteractorProvider, discoverBackendInteractorProvider);
  }

  /**
   * Equivalent to calling the constructor; none of the providers is invoked until get runs.
   */
  public static DiscoverInteractor_Factory create(
      Provider<DiscoverApi_Piecemeal> discoverApi_piecemealProvider,
      Provider<LogoutErrorHandler> discoverApiOnErrorHandlerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TransformUtil> transformUtil_newProvider,
      Provider<ArticleDiskCacheInteractor> articleDiskCacheInteractorProvider,
      Provider<FilterRepository> filterDataSourceProvider,
      Provider<SchedulersFacade2> schedulersFacadeProvider,
      Provider<DiscoverApiInteractor> discoverApiInteractorProvider,
      Provider<PublicationListsInteractor> publicationListsInteractorProvider,
      Provider<DiscoverRepository> discoverBackendInteractorProvider) {
    return new DiscoverInteractor_Factory(
        discoverApi_piecemealProvider, discoverApiOnErrorHandlerProvider, userSessionManagerProvider, transformUtil_newProvider, articleDiskCacheInteractorProvider, filterDataSourceProvider, schedulersFacadeProvider, discoverApiInteractorProvider, publicationListsInteractorProvider, discoverBackendInteractorProvider);
  }

  /**
   * Takes no providers, for callers that already hold every dependency.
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
   * Java evaluates arguments left to right, so each provider's get is called once in argument
   * order. A provider that throws stops construction before any DiscoverInteractor exists.
   */
  public static DiscoverInteractor provideInstance(
      Provider<DiscoverApi_Piecemeal> discoverApi_piecemealProvider,
      Provider<LogoutErrorHandler> discoverApiOnErrorHandlerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<TransformUtil> transformUtil_newProvider,
      Provider<ArticleDiskCacheInteractor> articleDiskCacheInteractorProvider,
      Provider<FilterRepository> filterDataSourceProvider,
      Provider<SchedulersFacade2> schedulersFacadeProvider,
      Provider<DiscoverApiInteractor> discoverApiInteractorProvider,
      Provider<PublicationListsInteractor> publicationListsInteractorProvider,
      Provider<DiscoverRepository> discoverBackendInteractorProvider) {
    return new DiscoverInteractor(
        discoverApi_piecemealProvider.get(), discoverApiOnErrorHandlerProvider.get(), userSessionManagerProvider.get(), transformUtil_newProvider.get(), articleDiskCacheInteractorProvider.get(), filterDataSourceProvider.get(), schedulersFacadeProvider.get(), discoverApiInteractorProvider.get(), publicationListsInteractorProvider.get(), discoverBackendInteractorProvider.get());
  }
}
