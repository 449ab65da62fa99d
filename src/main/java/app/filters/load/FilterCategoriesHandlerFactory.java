/*
 * Builds a FilterCategoriesHandler from six providers. get() delegates to the static provide,
 * which calls get() on every provider in constructor order and passes the results to a new
 * handler. Each call therefore yields a fresh FilterCategoriesHandler, and nothing is cached.
 * create is a static alternative to the constructor.
 */
package app.filters.load;

import and.audm.filters.network.FilterCategoriesApi;

import app.network2.UrlBuilder;

import app.filter.repo.FilterRepository;

import schedulers.SchedulersFacade;

import di.UserSessionManager;

public final class FilterCategoriesHandlerFactory implements dagger.internal.Factory<FilterCategoriesHandler> {
  /**
   * Provider of the schedulers; provide reads it first, and the handler uses their io() and ui()
   * schedulers.
   */
  private final javax.inject.Provider<SchedulersFacade> cache;

  private final javax.inject.Provider<FilterCategoriesApi> api;

  /**
   * Provider of the relay whose emit() the handler calls when data is ready.
   */
  private final javax.inject.Provider<TriggerRelay> storage;

  private final javax.inject.Provider<FilterRepository> repository;

  /**
   * Provider of the session manager; the handler reads the session token from it at each load().
   */
  private final javax.inject.Provider<UserSessionManager> sessionManager;

  private final javax.inject.Provider<UrlBuilder> analytics;

  public FilterCategoriesHandlerFactory(
      javax.inject.Provider<SchedulersFacade> cache,
      javax.inject.Provider<FilterCategoriesApi> api,
      javax.inject.Provider<TriggerRelay> storage,
      javax.inject.Provider<FilterRepository> repository,
      javax.inject.Provider<UserSessionManager> sessionManager,
      javax.inject.Provider<UrlBuilder> analytics) {
    this.cache = cache;
    this.api = api;
    this.storage = storage;
    this.repository = repository;
    this.sessionManager = sessionManager;
    this.analytics = analytics;
  }

  @Override
  public FilterCategoriesHandler get() {
    return provide(cache, api, storage, repository, sessionManager, analytics);
  }

  public static FilterCategoriesHandlerFactory create(
      javax.inject.Provider<SchedulersFacade> cache,
      javax.inject.Provider<FilterCategoriesApi> api,
      javax.inject.Provider<TriggerRelay> storage,
      javax.inject.Provider<FilterRepository> repository,
      javax.inject.Provider<UserSessionManager> sessionManager,
      javax.inject.Provider<UrlBuilder> analytics) {
    return new FilterCategoriesHandlerFactory(cache, api, storage, repository, sessionManager, analytics);
  }

  public static FilterCategoriesHandler provide(javax.inject.Provider<SchedulersFacade> cache,
      javax.inject.Provider<FilterCategoriesApi> api, javax.inject.Provider<TriggerRelay> storage,
      javax.inject.Provider<FilterRepository> repository, javax.inject.Provider<UserSessionManager> sessionManager,
      javax.inject.Provider<UrlBuilder> analytics) {
    // Providers are read left to right in the handler's constructor order; a new handler is made
    // on every call, so two get() calls never share a set of disposables.
    return new FilterCategoriesHandler(cache.get(), api.get(), storage.get(), repository.get(), sessionManager.get(), analytics.get());
  }
}
