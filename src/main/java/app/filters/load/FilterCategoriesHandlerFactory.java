package app.filters.load;

import and.audm.filters.network.FilterCategoriesApi;

import app.network2.UrlBuilder;

import app.filter.repo.FilterRepository;

import schedulers.SchedulersFacade;

import di.UserSessionManager;

/**
 * Builds a new FilterCategoriesHandler on every get(). Providers are stored at construction and
 * resolved only when get() or provide() runs.
 */
public final class FilterCategoriesHandlerFactory implements jd.b_2<FilterCategoriesHandler> {
  private final xe.a_2<SchedulersFacade> cache;

  private final xe.a_2<FilterCategoriesApi> api;

  private final xe.a_2<TriggerRelay> storage;

  private final xe.a_2<FilterRepository> repository;

  private final xe.a_2<UserSessionManager> sessionManager;

  private final xe.a_2<UrlBuilder> analytics;

  public FilterCategoriesHandlerFactory(
      xe.a_2<SchedulersFacade> cache,
      xe.a_2<FilterCategoriesApi> api,
      xe.a_2<TriggerRelay> storage,
      xe.a_2<FilterRepository> repository,
      xe.a_2<UserSessionManager> sessionManager,
      xe.a_2<UrlBuilder> analytics) {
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
      xe.a_2<SchedulersFacade> cache,
      xe.a_2<FilterCategoriesApi> api,
      xe.a_2<TriggerRelay> storage,
      xe.a_2<FilterRepository> repository,
      xe.a_2<UserSessionManager> sessionManager,
      xe.a_2<UrlBuilder> analytics) {
    return new FilterCategoriesHandlerFactory(cache, api, storage, repository, sessionManager, analytics);
  }

  /**
   * Each provider is asked once, in parameter order, and its value goes straight to the handler's
   * constructor in the same order.
   */
  public static FilterCategoriesHandler provide(xe.a_2<SchedulersFacade> cache,
      xe.a_2<FilterCategoriesApi> api, xe.a_2<TriggerRelay> storage,
      xe.a_2<FilterRepository> repository, xe.a_2<UserSessionManager> sessionManager,
      xe.a_2<UrlBuilder> analytics) {
    return new FilterCategoriesHandler(cache.get(), api.get(), storage.get(), repository.get(), sessionManager.get(), analytics.get());
  }
}
